/*
 * Matches an AccountView to the given AccountEntity by accountId alone; all other fields are
 * ignored.
 */
package com.game.mail.models.user

import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView

class SameAccountPredicate(
    private val accountEntity:AccountEntity
):(AccountView) -> Boolean{
    /**
     * 判断账号id是否同一个
     */
    override fun invoke(p1: AccountView): Boolean {
       return p1.accountEntity.accountId==accountEntity.accountId
    }

}

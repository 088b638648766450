package com.game.mail.room.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/** An account with its server-side account, as the account switcher and the session hold it. */
class AccountView {
    @Embedded
    var accountEntity: AccountEntity = AccountEntity()

    @Relation(parentColumn = "gameUID", entityColumn = "uid")
    var mailAccountEntity: MailAccountEntity? = null

    /** unread mails, filled by the screens; not stored */
    @Ignore
    var unReadCount: Int = 0

    val nickname: String get() = accountEntity.nickname
}

/*
 * Handles taps on the account carousel. Position 0 means "all accounts" and calls
 * selectAccount(null). Tapping the item already centered opens AvatarActivity for that account and
 * closes the screen. Tapping any other item scrolls it to the center. The account is taken from
 * activity.accounts using the position minus one for the header.
 */
package com.game.mail.models.user

import textutil.AccountMasker
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.room.entity.AccountView
import com.game.mail.databinding.ActivityUserBinding
import com.leochuan.ScaleLayoutManager

/**
 * 账号列表项点击处理
 */
class ScrollPositionHandler(
    private val activity: UserActivity
) :
    (Int, AccountView?) -> Unit {
    override fun invoke(
        scrollPosition: Int,
        accountView: AccountView?
    ) {
        if (scrollPosition == 0) {
            //对于"全部账号"，直接视为选择账号
            activity.selectAccount(null)
        } else {
            // If the layout manager is not a ScaleLayoutManager, taps on account rows do nothing.
            val scaleLayoutManager = activity.binding.recyclerView.layoutManager as? ScaleLayoutManager
            scaleLayoutManager?.run {
                if (currentPosition == scrollPosition) {
                    // Position 2, for example, maps to accounts[1] because of the header row.
                    val accountEntity = activity.accounts[scrollPosition - 1].accountEntity
                    // An empty nickname is replaced by the masked account string for the avatar
                    // screen.
                    val nickName = accountEntity.nickname.ifEmpty {
                        AccountMasker.mask(accountEntity.account)
                    }
                    activity.startActivity(
                        AvatarActivity.IntentBuilder.buildIntent(
                            activity,
                            account = accountEntity.account,
                            nickname = nickName,
                            color = accountEntity.avatarColor,
                            image = accountEntity.avatarImage
                        )
                    )
                    activity.finish()
                } else {
                    // The first tap only centers the item; a second tap on it opens the avatar
                    // screen.
                    activity.binding.recyclerView.smoothScrollToPosition(
                        scrollPosition
                    )
                }
            }
        }
    }
}

/*
 * Handles the result of a nickname update, where an empty string means success and any other text
 * is an error message. On success it closes the dialog and writes oldValue into the label, both
 * entities and the carousel item at the current position. If the edited account is the current
 * one, it also updates the global current account and posts an AccountChangeEvent on
 * "AvatarEvent". A toast is always shown.
 */
package com.game.mail.models.user

import androidx.appcompat.app.AlertDialog
import com.game.mail.databinding.ActivityUserBinding
import com.game.mail.room.entity.AccountView
import com.game.mail.utils.UiUtils
import com.leochuan.ScaleLayoutManager
import app.config.AppConfig
import app.config.AppGlobals
import events.AccountChangeEvent

class NicknameUpdateHandler(
    private val dialog: AlertDialog,
    private val activity: UserActivity,
    private val oldValue: String,
    private val accountView: AccountView,
    private val scaleLayoutManager: ScaleLayoutManager
) : (String) -> Unit {

    override fun invoke(p1: String) {

        // 空字符串表示修改成功，否则为错误信息
        val success = p1.isEmpty()

        val msg = if (success) {
            dialog.dismiss()
            activity.binding.nicknameText.text = oldValue
            accountView.mailAccountEntity?.accountNickName = oldValue

            accountView.accountEntity.nickname = oldValue
            // Only the centered carousel item is redrawn; this assumes it is the account being
            // edited.
            activity.adapter.notifyItemChanged(scaleLayoutManager.currentPosition)
            val current = AppConfig.currentAccountView
            // Accounts are matched by their account string. The global copy and its event are
            // updated only when it is the same account.
            if (current.accountEntity.account == accountView.accountEntity.account) {
                current.accountEntity.nickname = oldValue
                current.mailAccountEntity?.accountNickName = oldValue
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("AvatarEvent").post(
                    AccountChangeEvent(
                        accountView.accountEntity.account
                    )
                )
            }
            AppGlobals.language.modifySuccessStr
        } else {
            p1
        }
        // The toast shows the success text or, on failure, the error string as received.
        UiUtils.showToast(msg)
    }


}

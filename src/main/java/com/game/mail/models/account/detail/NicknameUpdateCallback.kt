/*
 * Handles the result of a nickname save. On success it closes the dialog, updates both nickname
 * views and, if the edited account is the active one, updates shared account state and posts an
 * AccountChangeEvent on the AvatarEvent channel. Any other result is shown as a toast unchanged,
 * and the dialog stays open.
 */
package com.game.mail.models.account.detail

import androidx.appcompat.app.AlertDialog
import com.game.mail.databinding.ActivityAccountDetailBinding
import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals
import events.AccountChangeEvent

class NicknameUpdateCallback(
    private val dialog: AlertDialog,
    private val activity: AccountDetailActivity,
    private val nickname: String,
    private val accountEntity: AccountEntity
) : (String) -> Unit {
    override fun invoke(result: String) {
        var message: String? = result
        // An empty result means the nickname was saved; otherwise it is the error message
        if (result.isEmpty()) {
            this.dialog.dismiss()
            this.activity.binding.tvNickname.setText(
                nickname
            )
            this.activity.binding.tvName.setText(
                nickname
            )
            // Global state changes only when the detail screen shows the active account. The mail
            // account entity may be null; in that case only the account entity gets the new
            // nickname.
            if (AppConfig.currentAccountView.accountEntity.accountId == this.activity.getAccountId()) {
                AppConfig.currentAccountView.accountEntity.nickname = this.nickname
                val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
                mailAccountEntity?.accountNickName = this.nickname
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("AvatarEvent").post(
                    AccountChangeEvent(
                        this.accountEntity.account
                    )
                )
            }
            // The success text replaces the empty result, so the same toast call serves both
            // outcomes.
            message = AppGlobals.language.modifySuccessStr
        }
        UiUtils.showToast(
            message
        )
    }
}

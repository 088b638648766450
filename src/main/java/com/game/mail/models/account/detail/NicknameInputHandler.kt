/*
 * Checks the nickname entered in the input dialog. If it contains any character other than a
 * space, the account view model is asked to save it, and the result is observed with the activity
 * as lifecycle owner. NicknameUpdateCallback then handles the outcome with the same dialog and
 * entity.
 */
package com.game.mail.models.account.detail

import androidx.appcompat.app.AlertDialog
import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.UiUtils
import app.config.AppGlobals

class NicknameInputHandler(
    private val activity: AccountDetailActivity,
    private val accountEntity: AccountEntity
) : (String, AlertDialog) -> Unit {
    override fun invoke(nickname: String, dialog: AlertDialog) {
        // Input made only of spaces, for example three spaces, fails the second check and produces
        // a prompt toast while the dialog stays open. Only space characters are removed, so tabs
        // pass.
        if (nickname.isNotEmpty() && nickname.replace(" ", "").isNotEmpty()) {
            val accountViewModel = this.activity.getAccountViewModel()
            val accountId = this.activity.getAccountId()
            val data = accountViewModel.modifyNickname(accountId, nickname)
            val callback = NicknameUpdateCallback(
                dialog,
                this.activity,
                nickname,
                this.accountEntity
            )
            data.observe(
                this.activity,
                AccountDetailActivity.NicknameObserver(
                    callback
                )
            )
        } else {
            UiUtils.showToast(
                AppGlobals.language.inputNickNameStr
            )
        }
    }
}

/*
 * Handles the server's reply to an account switch, as a function object given the reply. It logs
 * how long the switch took and the resulting error code as a sync event. On success it hands the
 * new account to the activity. On failure it restores the previous account view, updates the
 * account list, and shows the error message.
 */
package com.game.mail.models.user

import com.game.mail.net.response.BaseResponse
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.utils.UiUtils
import com.game.mail.utils.UserEvents
import app.config.AppConfig

class UserSwitchCallback(
    private val nanoTime: Long,
    private val activity: UserActivity,
    private val accountEntity: AccountEntity,
    private val mailAccountEntity: MailAccountEntity,
    private val oldConfig: AccountView
) : (BaseResponse<*>) -> Unit {
    override fun invoke(config: BaseResponse<*>) {
        val code = config.error_code
        val success = code == BaseResponse.CODE_SUCCESS
        // The start time is captured at construction, so this is the time from then until the
        // reply. The integer division truncates: 250,999,999 ns gives "250ms".
        val timeMillis = (System.nanoTime() - nanoTime).div(1000000)
        val map = mapOf(
            "time_consuming" to "${timeMillis}ms",
            "account" to AppConfig.currentAccountView.accountEntity.account,
            "error_code" to (code ?: 0),
            "type" to "switch_account"
        )
        UiUtils.runOnMainThread(UserEvents.SyncUserInfoEvent("SYNC_USER_INFO", map))
        if (success) {
            activity.updateAccount(accountEntity, mailAccountEntity)
        } else {
            // Rolls back to the account view held before the switch, so AppConfig no longer points
            // at the account that failed.
            AppConfig.currentAccountView = oldConfig
            if (BaseResponse.accountError(code)) {
                // drop the rejected account from the list and refresh it
                activity.accounts.removeAll(SameAccountPredicate(accountEntity))
                activity.adapter.notifyDataSetChanged()
                activity.runOnUiThread(ObserveAccountRunnable(activity, accountEntity))
            } else {
                activity.refreshAccounts()
            }
            UiUtils.showToast(BaseResponse.getErrorCodeMessage(code, config.message))
        }
    }
}

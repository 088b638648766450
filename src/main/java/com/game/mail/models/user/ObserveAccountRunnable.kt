/*
 * Loads an account and reacts to the numeric result. An observer is registered on accountResult
 * before loadAccount is called. Result 0 shows a delete-failure toast and stays on the screen.
 * Results 1 and 3 open LoginFragment with the account; 3 also clears the view model, stops
 * FetchService and removes both stored account keys. Result 2 clears the view model, starts
 * FetchService and opens TaskBottomActivity with restart set. Any other value only ends tracking.
 * Tracking is started on each emission and ended in every branch.
 */
package com.game.mail.models.user

import android.content.Intent
import android.os.Bundle
import textutil.AccountMasker
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.entity.AccountEntity
import com.game.mail.service.FetchService
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import tracking.AccountTracker

/**
 * 观察账户
 */
class ObserveAccountRunnable(
    private val activity: UserActivity,
    private val account: AccountEntity
) : Runnable {
    override fun run() {
        // The observer is bound to the activity's lifecycle and runs on every value emitted.
        activity.getUserViewModel().accountResult.observe(activity) { result ->
            val maskedAccount = AccountMasker.mask(account.account)
            AccountTracker.trackStart(activity, activity.accountListener)
            when (result) {
                0 -> {
                    // A failure leaves the activity open; the early return skips the finish call.
                    UiUtils.showToast(AppGlobals.language.deleteFailTipStr)
                    AccountTracker.trackEnd(activity, activity.accountListener)
                    return@observe
                }
                1, 3 -> {
                    AccountTracker.trackEnd(activity, activity.accountListener)
                    // Only result 3 also clears the stored session and stops the fetch service
                    // before going to login.
                    if (result == 3) {
                        activity.viewModel.clear()
                        activity.stopService(
                            Intent(
                                activity,
                                FetchService::class.java
                            )
                        )
                        PrefsHelper.AccountStorage.remove(
                            "ACCOUNT_KEY"
                        )
                        PrefsHelper.AccountStorage.remove(
                            "REAL_ACCOUNT_KEY"
                        )
                    }
                    // The login screen receives the account string as an argument.
                    activity.startActivity(EmptyFragmentActivity.createIntent(
                            activity,
                            "LoginFragment",
                            Bundle().apply {
                                putString("account", account.account)
                            }
                        )
                    )
                }
                2 -> {
                    activity.viewModel.clear()
                    AccountTracker.trackEnd(activity, activity.accountListener)
                    // The service is started before TaskBottomActivity is opened with restart =
                    // true.
                    activity.startService(Intent(activity, FetchService::class.java))
                    activity.startActivity(
                        TaskBottomActivity.createIntent(
                            activity,
                            restart = true
                        )
                    )
                }
                else -> {
                    // An unrecognised code returns without navigating or finishing.
                    AccountTracker.trackEnd(activity, activity.accountListener)
                    return@observe
                }
            }
            // This is reached only for results 1, 2 and 3.
            activity.finish()
        }
        // The load is started only after the observer is registered.
        activity.getUserViewModel().loadAccount(account)
    }
}

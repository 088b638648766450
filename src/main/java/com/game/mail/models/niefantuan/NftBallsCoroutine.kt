/*
 * Fetches the NFT balls for the current account on the IO dispatcher and emits the response to a
 * LiveData scope. A 503 code opens the maintenance screen. If the call throws with an account
 * error code, the current account and its linked game account are deleted, and the first stored
 * mail account that loads becomes current. A restart screen follows for a switched account,
 * otherwise a logout screen.
 */
package com.game.mail.models.niefantuan

import androidx.lifecycle.LiveDataScope
import api.ApiRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.game.mail.App
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CommonBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.utils.ActivityStack
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.PrefsHelper
import app.config.AppConfig
import app.config.MailSessionManager
import event.SwitchAccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import textutil.AccountMasker
import l1.PushRegistry
import retrofit2.HttpException
import tracking.AccountTracker
import tracking.AliasTracker

class NftBallsCoroutine(private val viewModel: NieFanTuanViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<BaseResponse<*>>) {
        // The emit runs after withContext returns, so it happens back on the caller's context
        // rather than on IO.
        val result = withContext(Dispatchers.IO) {
            NftBallsCheckNetCoroutine(viewModel).invoke()
        }
        scope.emit(result)
    }

    /**
     * Picks no dispatcher itself; the outer class runs it on IO.
     */
    class NftBallsCheckNetCoroutine(private val viewModel: NieFanTuanViewModel) {
        suspend operator fun invoke(): BaseResponse<*> {
            // Set only when the fallback loop switches account, and it chooses between the restart
            // and logout screens at the end.
            var isSwitched = false
            var originalSecret = ""

            try {
                var token = ""
                // An empty token is sent when no mail account entity is current.
                AppConfig.currentAccountView.mailAccountEntity?.let {
                    token = it.token.orEmpty()
                }
                val response = viewModel.repository.getNftBalls(token)

                // A null code returns the response unchanged, and any code other than 503 is also
                // returned as is.
                val errorCode = response.error_code ?: return response
                // The top-of-stack check keeps the maintenance screen from opening over
                // SystemMaintainActivity.
                if (errorCode == 503 && ActivityStack.instance.activities.lastOrNull() !is SystemMaintainActivity) {
                    ClipboardUtils.getContext().startActivity(
                        TaskBottomActivity.createIntent(
                            ClipboardUtils.getContext(),
                            maintain = true,
                            maintainTime = response.message.orEmpty()
                        )
                    )
                }
                return response
            } catch (e: Exception) {
                val errorResponse = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
                // HTTP failures keep their status code, and any other exception gives -1, for
                // example an IOException.
                errorResponse.error_code = if (e is HttpException) e.code() else -1

                if (!BaseResponse.accountError(errorResponse.error_code)) {
                    return errorResponse
                }

                // The current account was rejected: remove it and switch to the next stored account
                val currentUid = AppConfig.currentAccountView.mailAccountEntity?.uid ?: 0L
                val accountEntity = AppConfig.currentAccountView.accountEntity
                val accountDao = MailDatabase.instance.accountDao()
                // If no row was deleted, nothing is switched and the error is returned.
                if (accountDao.deleteAccount(accountEntity.accountId) <= 0) {
                    return errorResponse
                }

                if (accountEntity.gameUID > 0L) {
                    accountDao.getAccountView(accountEntity.gameUID)?.mailAccountEntity?.let {
                        // The secret of the account stored under gameUID replaces the current one
                        // only for the checkToken call and is restored afterwards; a failure of
                        // that call is swallowed.
                        originalSecret = AppConfig.currentAccountView.mailAccountEntity?.secret.orEmpty()
                        AppConfig.currentAccountView.mailAccountEntity?.secret = it.secret

                        try {
                            ApiRepository.instance.checkToken(it.token)
                        } catch (e: Exception) {
                        }

                        AppConfig.currentAccountView.mailAccountEntity?.secret = originalSecret
                    }

                    // The game account's rows are removed whether or not its view was found.
                    accountDao.deleteByUid(accountEntity.gameUID)
                }

                val removedAccount = accountEntity.account
                withContext(Dispatchers.IO) {
                    accountDao.deleteByAccount(removedAccount)
                }

                val list = accountDao.getMailAccounts()
                if (!list.isEmpty()) {
                    // Accounts are tried in list order, and a missing view skips to the next one.
                    for (item in list) {
                        try {
                            val view = accountDao.getAccountView(item.uid) ?: continue
                            val account = view.accountEntity
                            PrefsHelper.putString("ACCOUNT_KEY", account.parentAccount, false)
                            PrefsHelper.putString("REAL_ACCOUNT_KEY", account.account, false)

                            AppConfig.currentAccountView = view
                            MailSessionManager.createSession(account)
                            AccountTracker.start(App.context, 0L)
                            AliasTracker.setAlias(account.account)

                            // A throw anywhere in this try leaves isSwitched false and moves on,
                            // though currentAccountView may already point at that view.
                            withContext(Dispatchers.Main) {
                                SwitchAccountCoroutine(view)()
                            }
                            isSwitched = true
                            break
                        } catch (e: Exception) {
                        }
                    }
                }

                // Unregisters the removed uid after the switch attempt, using 0 when no mail
                // account entity was current.
                AccountTracker.unregister(App.context, currentUid)
                // Push registration restarts only if the tracker still reports a current uid.
                if (AccountTracker.currentUid != null) {
                    PushRegistry.start()
                }

                // The masked name is that of the deleted account, not the one switched to.
                val maskAccount = AccountMasker.mask(accountEntity.account)
                if (isSwitched) {
                    App.context.startActivity(
                        TaskBottomActivity.createIntent(
                            App.context,
                            restart = true,
                            account = maskAccount
                        )
                    )
                } else {
                    AliasTracker.clearAlias()

                    App.context.startActivity(
                        TaskBottomActivity.createIntent(
                            App.context,
                            logout = true,
                            account = maskAccount
                        )
                    )
                }

                // The error response is returned whether the app switched account or logged out.
                return errorResponse
            }
        }
    }

    /**
     * Posts the new account view on the SwitchAccountEvent channel of LiveEventBus.
     */
    class SwitchAccountCoroutine(private val accountView: AccountView) {
        operator fun invoke() {
            LiveEventBus.get<Any?>("SwitchAccountEvent").post(SwitchAccountEvent(accountView))
        }
    }
}

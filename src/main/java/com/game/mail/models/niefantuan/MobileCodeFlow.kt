/*
 * Runs the mobile-number request as a LiveData builder block: invoke moves AccountCheckNetFlow.run
 * onto the IO dispatcher and emits whatever BaseResponse it returns. run signs the request with
 * the current second, calls loginMobile with the current account's token, and opens the
 * maintenance screen for error code 503. When the call throws, a response carrying an error code
 * is built instead, and if BaseResponse.accountError accepts that code the current account is
 * removed from the local database. The first other stored account that loads becomes current, and
 * SwitchAccountEmitter announces it on the main thread. TaskBottomActivity then opens in restart
 * mode, or in logout mode when no account could be switched to.
 */
package com.game.mail.models.niefantuan

import api.ApiRepository
import androidx.lifecycle.LiveDataScope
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
import event.SwitchAccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.config.MailSessionManager
import app.config.AppConfig
import textutil.AccountMasker
import l1.PushRegistry
import tracking.AccountTracker
import tracking.AliasTracker

/**
 * 发送验证码网络请求的协程流程
 */
class MobileCodeFlow(
    private val viewModel: NieFanTuanViewModel,
    private val ticket: String,
    private val randStr: String,
    private val mobile: String,
    private val countryCode: String
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // Network and database work run off the main thread, and the result is emitted back in the
        // builder's context.
        val result = withContext(Dispatchers.IO) {
            AccountCheckNetFlow(viewModel, ticket, randStr, mobile, countryCode).run()
        }
        scope.emit(result)
    }

    /**
     * 执行网络请求的协程
     */
    class AccountCheckNetFlow(
        private val viewModel: NieFanTuanViewModel,
        private val ticket: String,
        private val randStr: String,
        private val mobile: String,
        private val countryCode: String
    ) {
        /**
         * 执行网络请求的协程流
         */
        suspend fun run(): BaseResponse<*> {
            // Holds either the server response or, after a failure, a locally built one that the
            // account check below inspects.
            var result: BaseResponse<*>
            try {
                // Whole seconds, so 12345678 ms becomes 12345 s; this one value is both signed and
                // sent with the request.
                val timestamp = ClipboardUtils.currentTimeMillis() / 1000
                val sign = ClipboardUtils.createSign(timestamp, ticket, randStr)
                val apiService = viewModel.apiService
                // A current account with no mail entity or no token sends an empty token instead
                // of failing.
                val token = AppConfig.currentAccountView.mailAccountEntity?.token ?: ""
                result = apiService.loginMobile(
                    mobile,
                    countryCode,
                    ticket,
                    randStr,
                    sign,
                    timestamp,
                    token
                )

                val errorCode = result.error_code
                // Error code 503 opens TaskBottomActivity in maintain mode, with the server
                // message as the time text, unless SystemMaintainActivity is already the top
                // activity, which keeps a second maintenance screen from opening over it.
                if (errorCode != null && errorCode == 503) {
                    val currentActivity = ActivityStack.instance.activities.lastOrNull()
                    if (currentActivity !is SystemMaintainActivity) {
                        val context = ClipboardUtils.getContext()
                        val intent = TaskBottomActivity.createIntent(
                            ClipboardUtils.getContext(),
                            maintain = true,
                            maintainTime = result.message ?: ""
                        )
                        context.startActivity(intent)
                    }
                }
                // A response that arrives is returned here, so the account handling below runs
                // only for a request that threw.
                return result
            } catch (e: Exception) {
                // Any non-HTTP exception gets -1, while an HttpException keeps its status code,
                // for example 401.
                var code = -1
                if (e is HttpException) {
                    code = e.code()
                }
                // Builds an empty response so the caller still receives a BaseResponse, with the
                // failure code set on it.
                result = BaseResponse<Any>(data = null, common = CommonBean.emptyCommonBean)
                result.error_code = code
            }

            // 处理账号错误
            if (BaseResponse.accountError(result.error_code)) {
                // Stays 0 when there is no mail entity, and that 0 is the uid unregistered further
                // down.
                var currAccId = 0L
                val currentMailEntity = AppConfig.currentAccountView.mailAccountEntity
                if (currentMailEntity != null) {
                    currAccId = currentMailEntity.uid
                }

                val curAccountEntity = AppConfig.currentAccountView.accountEntity
                val accountId = curAccountEntity.accountId
                val accountDao = MailDatabase.instance.accountDao()
                // Nothing is deleted or switched unless rows still exist for the current account
                // id.
                if (accountDao.countByAccountId(accountId) > 0) {
                    // A positive gameUID selects a second stored view; its token is checked once
                    // before the rows under that gameUID are deleted.
                    val isReload = curAccountEntity.gameUID > 0
                    if (isReload) {
                        val accountView = accountDao.getAccountView(curAccountEntity.gameUID)
                        if (accountView != null && accountView.mailAccountEntity != null) {
                            val mailAccountEntity = accountView.mailAccountEntity!!
                            var oldPwd = ""
                            val mailEntity = AppConfig.currentAccountView.mailAccountEntity
                            if (mailEntity != null) {
                                val secret = mailEntity.secret
                                if (secret != null) {
                                    oldPwd = secret
                                }
                            }
                            // Puts the stored secret into the current mail entity only for the
                            // checkToken call, then restores the previous secret, or an empty one
                            // if there was none. Failures from checkToken are ignored, so they
                            // don't stop the deletion.
                            AppConfig.currentAccountView.mailAccountEntity?.secret =
                                mailAccountEntity.secret
                            try {
                                ApiRepository.instance.checkToken(mailAccountEntity.token)
                            } catch (ignore: Exception) {
                            }
                            AppConfig.currentAccountView.mailAccountEntity?.secret = oldPwd
                        }
                        accountDao.deleteByUid(curAccountEntity.gameUID)
                    }

                    val accountId = curAccountEntity.account
                    // Deletes by account name on the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        accountDao.deleteByAccount(accountId)
                    }

                    var isSwitch = false
                    // 账号被删除后切换到下一个可用账号
                    val mailAllEntityList = accountDao.getMailAccounts()
                    if (mailAllEntityList.isNotEmpty()) {
                        for (iterMailEntity in mailAllEntityList) {
                            try {
                                val tmpAccountView =
                                    accountDao.getAccountView(iterMailEntity.uid) ?: continue
                                val tmoAccountEntity = tmpAccountView.accountEntity
                                // The two preference keys and currentAccountView are written
                                // before the session, tracker and alias calls that follow.
                                PrefsHelper.getInstance().putString(
                                    "ACCOUNT_KEY",
                                    tmoAccountEntity.parentAccount,
                                    false
                                )
                                PrefsHelper.getInstance().putString(
                                    "REAL_ACCOUNT_KEY",
                                    tmoAccountEntity.account,
                                    false
                                )
                                AppConfig.currentAccountView = tmpAccountView

                                // 创建新的登录会话
                                MailSessionManager.createSession(tmoAccountEntity)

                                AccountTracker.track(App.context, 0L)
                                AliasTracker.setAlias(tmoAccountEntity.account)
                                // The event is posted on the main dispatcher. isSwitch is set only
                                // after this returns, so a throw here lets the loop go on to the
                                // next account.
                                withContext(Dispatchers.Main) {
                                    SwitchAccountEmitter(
                                        tmpAccountView
                                    ).run()
                                }
                                isSwitch = true
                                break
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Unregisters the uid captured before the switch, then restarts push
                    // registration only while a current uid is set.
                    AccountTracker.unregister(App.context, currAccId)
                    if (AccountTracker.currentUid != null) {
                        PushRegistry.start()
                    }
                    val maskedAccount = AccountMasker.mask(curAccountEntity.account)
                    // The masked old account is shown in both cases. Without a switch, the
                    // push alias is cleared first.
                    if (isSwitch) {
                        App.context.startActivity(
                            TaskBottomActivity.createIntent(
                                App.context,
                                restart = true,
                                account = maskedAccount
                            )
                        )
                    } else {
                        AliasTracker.clearAlias()
                        App.context.startActivity(
                            TaskBottomActivity.createIntent(
                                App.context,
                                logout = true,
                                account = maskedAccount
                            )
                        )
                    }
                }

            }

            // Reached only from the catch path; returns the locally built response after any
            // account cleanup.
            return result
        }
    }

    /**
     * 切换账号事件发送器
     */
    class SwitchAccountEmitter(
        private val accountView: AccountView
    ) {
        /**
         * 切换账号事件发送器的协程
         */
        suspend fun run() {
            // Posts the new view, wrapped in SwitchAccountEvent, on the channel of the same name.
            LiveEventBus.get<Any?>("SwitchAccountEvent").post(SwitchAccountEvent(accountView))
        }
    }
}

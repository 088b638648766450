/*
 * Shows and edits settings of the current mail account: the bound phone, the safe switch, the
 * password, mail fetching, switching, deleting and logging out. Every step reads the current
 * account from AppConfig.currentAccountView, so onResume redraws the phone row and switch after
 * any other screen changes it, and it closes this screen when no mail account is left. Turning the
 * safe switch runs one of the nested callback objects, which either opens the phone binding screen
 * or calls updateSafeSwitch to save the change. Account actions report through
 * accountViewModel.accountResult, whose observer updates the tracker, the fetch service and the
 * stored account state.
 */
package com.game.mail.models.account.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import textutil.AccountMasker
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAccountSettingBinding
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.ClickListener
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.user.UserActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.service.FetchService
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import tracking.AccountTracker

class AccountSettingActivity : BaseBindingActivity<ActivityAccountSettingBinding>() {

    /**
     * Created on first use and kept for the activity's lifetime. The logout handler, the
     * accountResult observer and updateSafeSwitch all use this same instance.
     */
    val accountViewModel: AccountViewModel by viewModels()

    /**
     * Read once when the activity is created, so later account switches inside this screen do not
     * change it; the result observer unregisters the tracker with this value, and 0 when no mail
     * account exists.
     */
    val uid: Long = AppConfig.currentAccountView.mailAccountEntity?.uid ?: 0L

    override fun onResume() {
        super.onResume()
        val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
        if (mailAccountEntity == null) {
            finish()
        } else {
            binding.switchSafe.isChecked =
                (AppConfig.currentAccountView.mailAccountEntity?.safeSwitch == 1)
            // An empty mobile means no phone is bound. The row then shows no number and offers
            // binding; otherwise it shows the masked number and offers a change.
            if (mailAccountEntity.mobile.isEmpty()) {
                binding.tvPhone.text = ""
                binding.tvBindPhone.text = viewModel.languageStr.value?.bindPhoneStr
            } else {
                binding.tvPhone.text = AccountMasker.maskPhone(mailAccountEntity.mobile)
                binding.tvBindPhone.text = viewModel.languageStr.value?.exchangePhoneNumberStr
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener(MultiActionClickListener(this, 0))
        // Each row gets the handler of its own job: the phone row reloads the account (its bind/change
        // label binds or changes the phone), change the password, fetch older mails, open the
        // switcher, delete the account, log out (remove it from this device).
        binding.itemPhone
            .setOnClickListener(
                SecondaryClickListener(
                    this, 0
                )
            )
        binding.tvBindPhone.setOnClickListener(ViewClickDispatcher(this, 1))
        binding.itemChangePassword
            .setOnClickListener(
                ActionClickListener(
                    this, 1
                )
            )
        // Only a change away from the stored state is saved, so the resets from onResume and a
        // failed save don't save again; turning it on needs a bound phone first.
        binding.switchSafe.setOnCheckedChangeListener { _, isChecked ->
            val mailAccount = AppConfig.currentAccountView.mailAccountEntity
            if (mailAccount != null && isChecked != (mailAccount.safeSwitch == 1)) {
                // Both callbacks are invoked at once with false, so their "too frequent" branch is
                // never taken from here. Example: the switch is off, no phone is bound, and the
                // user turns it on. The bind screen opens and nothing is saved. Back in onResume,
                // the switch is set from the stored value again, so it returns to off unless that
                // value changed meanwhile.
                if (isChecked && mailAccount.mobile.isEmpty()) SafeSwitchPhoneCallback(this, isChecked)(false)
                else SafeSwitchRevertCallback(this, isChecked)(false)
            }
        }
        binding.itemPullMail.setOnClickListener(ClickListener(this, 1))
        binding.itemSwitchAccount
            .setOnClickListener { launchActivity(UserActivity::class); finish() }
        binding.itemDeleteAccount.setOnClickListener(
            DispatchingClickListener(
                this, 1
            )
        )
        binding.itemLogout.setOnClickListener {
            accountViewModel.loadAccount(AppConfig.currentAccountView.accountEntity)
        }
        // 0: delete failed, 1: delete succeeded, 2 and 3: the current account changed
        accountViewModel.accountResult.observe(this) {
            // This runs before the branch for every result value, using the uid captured at
            // creation. Example: the screen was created with uid 5 and the account is switched to
            // 7. Branch 2 unregisters 5, then registers 7.
            AccountTracker.unregister(
                this,
                uid
            )
            when (it) {
                0 -> {
                    // Only a toast is shown, and the screen stays open.
                    UiUtils.showToast(AppGlobals.language.deleteFailTipStr)
                }

                1 -> {
                    UiUtils.showToast(AppGlobals.language.deleteSuccessTipStr)
                    finish()
                }

                2 -> {
                    appViewModel.refreshAccounts()
                    AccountTracker.register(
                        this,
                        AppConfig.currentAccountView.mailAccountEntity?.uid ?: 0L
                    )
                    // Fetching restarts for the newly current account only after the tracker has
                    // been registered for it.
                    startService(Intent(this, FetchService::class.java))
                    finish()
                }

                3 -> {
                    appViewModel.refreshAccounts()
                    stopService(Intent(this, FetchService::class.java))
                    // The in-memory config and both stored account keys are cleared before the
                    // next screen starts, so no current account remains after this branch.
                    AppConfig.reset()
                    PrefsHelper.AccountStorage.remove("ACCOUNT_KEY")
                    PrefsHelper.AccountStorage.remove("REAL_ACCOUNT_KEY")
                    startActivity(
                        TaskBottomActivity.createIntent(
                            this, true
                        )
                    )
                }
            }
        }

    }

    fun updateSafeSwitch(isChecked: Boolean) {
        // Each call observes the LiveData returned for this request. Only a failed response is
        // handled here.
        accountViewModel.modifySafeSwitch(isChecked).observe(this) {
            val response = it
            if (response.error_code != BaseResponse.CODE_SUCCESS
            ) {
                BaseResponse.handleError(response.error_code, response.message)
                // After an error, the switch is set back to the stored value. The checked-change
                // listener sees no difference from the stored state and saves nothing.
                binding.switchSafe.isChecked =
                    (AppConfig.currentAccountView.mailAccountEntity?.safeSwitch == 1)
            }
        }
    }

    // layout resource id
    override fun getLayoutId(): Int = 2131492895

    class SafeSwitchPhoneCallback(
        private val activity: AccountSettingActivity,
        private val isChecked: Boolean
    ) :
        (Any?) -> Unit {
        /**
         * The argument must be a Boolean, because it is cast without a check. False opens the bind
         * screen for the current account. True undoes the user's toggle.
         */
        override fun invoke(isTooBeFrequent: Any?) {
            if (!(isTooBeFrequent as Boolean)) {
                activity.run {
                    startActivity(
                        EmptyFragmentActivity.createIntent(
                            this,
                            "BindingPhoneFragment",
                            BindPhoneFragment2.Args.createArguments(
                                AppConfig.currentAccountView.accountEntity.account,
                                false
                            )
                        )
                    )
                }
            } else {
                // Setting the opposite value fires the checked-change listener again. That value
                // matches the stored state, so nothing is saved.
                activity.binding.switchSafe.isChecked = !isChecked
            }
        }
    }

    class SafeSwitchRevertCallback(
        private val activity: AccountSettingActivity,
        private val isChecked: Boolean
    ) : (Any?) -> Unit {
        /**
         * The argument must be a Boolean. True reverts the toggle. False sends the new value to
         * the server through updateSafeSwitch.
         */
        override fun invoke(isTooBeFrequent: Any?) {
            if (isTooBeFrequent as Boolean) {
                activity.binding.switchSafe.isChecked = !isChecked
            } else {
                activity.updateSafeSwitch(isChecked)
            }
        }
    }

    class BindPhoneNavCallback(
        private val activity: AccountSettingActivity,
        private val accountEntity: AccountEntity
    ) : (Any?) -> Unit {
        /**
         * The account comes from the constructor, not from the current one at call time. A true
         * argument does nothing.
         */
        override fun invoke(isTooBeFrequent: Any?) {
            if (!(isTooBeFrequent as Boolean)) {
                activity.run {
                    startActivity(
                        EmptyFragmentActivity.createIntent(
                            this,
                            "BindingPhoneFragment",
                            BindPhoneFragment2.Args.createArguments(accountEntity.account, false)
                        )
                    )
                }
            }
        }
    }

    class CompletePhoneCallback(
        private val activity: AccountSettingActivity,
        private val accountEntity: AccountEntity,
        private val mailAccountEntity: MailAccountEntity
    ) : (Any?) -> Unit {
        /**
         * This passes the account with its stored mobile and country code, and adds a "destroy"
         * extra set to true to the launched intent. A true argument does nothing.
         */
        override fun invoke(isTooBeFrequent: Any?) {
            if (!(isTooBeFrequent as Boolean)) {
                activity.run {
                    startActivity(
                        EmptyFragmentActivity.createIntent(
                            this,
                            "CompletePhoneNumberFragment",
                            CompletePhoneNumberFragment.ArgsFactory.newArguments(
                                accountEntity.account,
                                mailAccountEntity.mobile,
                                mailAccountEntity.countryCode
                            )
                        ).putExtra("destroy", true)
                    )
                }
            }
        }
    }

    class BindPhoneCallback(
        private val activity: AccountSettingActivity,
        private val accountEntity: AccountEntity
    ) : (Any?) -> Unit {
        /**
         * This behaves like BindPhoneNavCallback: it opens the bind screen for the given account
         * when the argument is false.
         */
        override fun invoke(isTooBeFrequent: Any?) {
            if (!(isTooBeFrequent as Boolean)) {
                activity.run {
                    startActivity(
                        EmptyFragmentActivity.createIntent(
                            this,
                            "BindingPhoneFragment",
                            BindPhoneFragment2.Args.createArguments(accountEntity.account, false)
                        )
                    )
                }
            }
        }
    }
}

/*
 * Lets the user pick, rename and switch accounts. refreshAccounts fills the shared accounts list,
 * which the adapter and NicknameEditCallback also read. Adapter positions are shifted by one
 * because row 0 stands for all accounts. When scrolling settles, the centred account's nickname is
 * shown. The select button leads to selectAccount, which sets the chosen view as current and
 * checks its token. UserSwitchCallback gets the old view, and when the token is accepted,
 * updateAccount stores the account, re-registers tracking and broadcasts the switch.
 */
package com.game.mail.models.user

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityUserBinding
import com.game.mail.dialog.ActionClickListener
import com.game.mail.dialog.DialogActionClickListener
import com.game.mail.dialogfragment.ClickListener
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.utils.PrefsHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leochuan.ScaleLayoutManager
import event.SwitchAccountEvent
import textutil.AccountMasker
import tracking.AccountTracker

/**
 * The account switcher: the accounts in a scaled row (row 0 = all accounts), the nickname of the
 * centred account, the settings links and the grid of mini apps.
 */
class UserActivity : BaseBindingActivity<ActivityUserBinding>() {

    val accounts: MutableList<AccountView> = ArrayList()

    /**
     * The adapter holds this same list, so refreshAccounts changes it in place and only has to
     * notify.
     */
    val adapter = AccountListAdapter(accounts, ScrollPositionHandler(this))

    /**
     * The getter is renamed so it does not clash on the JVM with the explicit getUserViewModel()
     * below.
     */
    @get:JvmName("userViewModelDelegate")
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    /** The uid that the account tracker reports for while this screen is open. */
    val accountListener: Long
        get() = AppConfig.currentAccountView.mailAccountEntity?.uid ?: 0L

    fun getUserViewModel(): UserViewModel = userViewModel

    override fun getLayoutId(): Int = R.layout.activity_user

    override fun initViews(savedInstanceState: Bundle?) {
        val layoutManager = ScaleLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The nickname is only updated once scrolling stops, not on every intermediate
                // position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) showNickname(layoutManager.currentPosition)
            }
        })
        binding.closeButton.setOnClickListener(ActionClickListener(this, 8))
        binding.nicknameText.setOnClickListener(MultiModeClickListener(0, this, layoutManager))
        binding.selectButton.setOnClickListener(SelectAccountClickListener(this, layoutManager))
        binding.accountSettingText.setOnClickListener(ClickListener(this, 10))
        binding.vipText.setOnClickListener { launchActivity(MyVipActivity::class) }
        binding.mailSettingText.setOnClickListener(DialogActionClickListener(10, this))
        binding.settingText.setOnClickListener(DispatchingClickListener(this, 10))
        binding.appRecyclerView.layoutManager = GridLayoutManager(this, 4)
        refreshAccounts()
        val token = AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()
        // When there is no mail account the token is empty, and the app grid fills whenever the
        // list arrives.
        userViewModel.loadApps(token).observe(this) {
            binding.appRecyclerView.adapter = AppListAdapter(it, AppItemClickFunction(this))
        }
    }

    /** Reloads the accounts and centres the current one. */
    fun refreshAccounts() {
        userViewModel.accountViews().observe(this) { list ->
            accounts.clear()
            accounts.addAll(list)
            adapter.notifyDataSetChanged()
            val current = AppConfig.currentAccountView.accountEntity.account
            // The +1 skips the all-accounts row: if the current account is accounts[2], it centres
            // row 3. If it is not found, indexOfFirst gives -1 and row 0 is centred.
            val position = accounts.indexOfFirst { it.accountEntity.account == current } + 1
            binding.recyclerView.scrollToPosition(position)
            showNickname(position)
        }
    }

    private fun showNickname(position: Int) {
        // Row 0 maps to index -1, which getOrNull turns into null, so the all-accounts row shows
        // an empty nickname.
        val accountView = accounts.getOrNull(position - 1)
        binding.nicknameText.text = accountView?.let { view ->
            view.nickname.ifEmpty { AccountMasker.mask(view.accountEntity.account) }
        } ?: ""
    }

    /**
     * Makes [accountView] the current account after its token is checked (UserSwitchCallback);
     * null (all accounts) or the current account only closes the switcher.
     */
    fun selectAccount(accountView: AccountView?) {
        val oldConfig = AppConfig.currentAccountView
        val mailAccount = accountView?.mailAccountEntity
        // An account without a mail account entry also just closes the switcher, since there is no
        // token to check.
        if (accountView == null || mailAccount == null ||
            accountView.accountEntity.account == oldConfig.accountEntity.account
        ) {
            finish()
            return
        }
        // The previous current view is captured before the next line replaces it, so the callback
        // still has it.
        val callback = UserSwitchCallback(System.nanoTime(), this, accountView.accountEntity, mailAccount, oldConfig)
        // The chosen view becomes current before its token is checked; updateAccount later reads
        // it from here.
        AppConfig.currentAccountView = accountView
        showLoading(false)
        userViewModel.loaderAccountInfo(mailAccount.token).observe(this) {
            hideLoading()
            callback(it)
        }
    }

    /** The token of the chosen account was accepted: store it as the current account and tell the screens. */
    fun updateAccount(accountEntity: AccountEntity, mailAccountEntity: MailAccountEntity) {
        val accountView = AppConfig.currentAccountView
        // These are the same keys PasswordResetFragment removes when an account deletion logs the
        // user out.
        PrefsHelper.putString("ACCOUNT_KEY", accountEntity.parentAccount, false)
        PrefsHelper.putString("REAL_ACCOUNT_KEY", accountEntity.account, false)
        // The previous account's mail session is dropped; the chosen account stays current.
        viewModel.clear()
        AppConfig.currentAccountView = accountView
        AccountTracker.register(this, mailAccountEntity.uid)
        // Screens listening on this bus key receive the new current view before the switcher
        // closes.
        LiveEventBus.get<Any?>("SwitchAccountEvent").post(SwitchAccountEvent(accountView))
        finish()
    }

    /** Renames the account that is centred in the row (input dialog of MultiModeClickListener mode 0). */
    class NicknameEditCallback(
        private val activity: UserActivity,
        private val scaleLayoutManager: ScaleLayoutManager
    ) : (String, AlertDialog) -> Unit {
        override fun invoke(nickname: String, dialog: AlertDialog) {
            // With the all-accounts row centred the index is -1, so nothing is renamed and the
            // dialog stays open.
            val accountView = activity.accounts.getOrNull(scaleLayoutManager.currentPosition - 1) ?: return
            activity.getUserViewModel().modifyNickname(accountView.accountEntity.accountId, nickname)
                .observe(activity, NicknameUpdateHandler(dialog, activity, nickname, accountView, scaleLayoutManager))
        }
    }
}

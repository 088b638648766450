/*
 * Runs the app's main screen. On creation it hooks the back key, loads the current account's info,
 * and watches the view model's send, draft and language streams and the app-wide event bus. It
 * then puts either the mail list or the chat list into the container. The small observer classes
 * below hold the activity and update the send bar, draft bar and guide text through its binding,
 * with send states going through updateSendState. Fragments carry MAIL_TAG or IM_TAG so that a
 * recreated activity can tell which list was shown and rebuild it. A final destroy clears the
 * cache and resets AppConfig.
 */
package com.game.mail.models.mail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import cache.CacheManager
import com.blankj.utilcode.util.KeyboardUtils
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityMainBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.attachment.preview.SwitchObserver
import com.game.mail.models.empty.ChangeObserver
import com.game.mail.models.im.list.ConversationListFragment
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.niefantuan.NieFanTuanActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.models.register.fragment.pay.PayViewModel
import com.game.mail.service.FetchService
import com.game.mail.utils.PrefsHelper
import app.config.AppConfig
import app.config.getCurrentLanguage
import res.ResourceUtils

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {
    private val accountViewModel by viewModels<AccountViewModel>()
    val mailViewModel by viewModels<MailViewModel>()
    private val dbHelper by lazy {
        MyDbHelper(this)
    }

    /**
     * Back first hides the soft keyboard if it is showing. Otherwise, in multi-select mode, it
     * posts exit_select_mode_event and stops there. Only when neither applies does the whole app
     * close.
     */
    private val onBackCallback by lazy {
        OnBackCallback {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            } else {
                if (mailViewModel.isMultiSelectMode) {
                    LiveEventBus
                        .get<Any?>("exit_select_mode_event")
                        .post("")

                    return@OnBackCallback
                }

                appExit()
            }
        }
    }

    /**
     * Read once when the activity object is built; it is 0 when no mail account is set.
     */
    private val accountUid = AppConfig.currentAccountView.mailAccountEntity?.uid ?: 0L
    private var pendingTask = 0
    override fun initViews(savedInstanceState: Bundle?) {
        // registered at once, so the back callbacks of the screens it shows, added later, come first
        onBackPressedDispatcher.addCallback(onBackCallback)
        // Account info is requested only when a mail account exists. The start time goes to the
        // handler, which logs the elapsed milliseconds once the response arrives.
        AppConfig.currentAccountView.mailAccountEntity?.let { mailInfo ->
            val nanoTime = System.nanoTime()
            accountViewModel.loaderAccountInfo(mailInfo.token).observe(this, MailListLoadedHandler(nanoTime, this))
        }

        mailViewModel.sendState.observe(this, MailDataHandler(this))
        mailViewModel.draftMail.observe(this, DraftHandler(this))

        viewModel.langTrans.observe(this, TranslateHandler(this))
        viewModel.lanXingxi.observe(this, LanguageXingxiObs(this))

        //切换账号
        LiveEventBus
            .get<Any?>("SwitchAccountEvent")
            .observe(this, SwitchObserver(this, 1))
        //切换语言
        LiveEventBus
            .get<Any?>("LocalLanguageEvent")
            .observe(this, ChangeObserver(this, 1))

        // The background fetch service is started only for IMAP accounts.
        if (AppConfig.currentAccountView.accountEntity.protocolType == "IMAP") {
            startService(Intent(this, FetchService::class.java))
        }

        //显示默认邮件页面
        if (PrefsHelper.getInstance().getInt("UI_MODEL_KEY", 0) == 0) {
            // The tag check stops a fragment that was restored with the activity from being added
            // a second time. UI_MODEL_KEY 0, the default, picks the mail list, and any other value
            // picks the chat list.
            if (supportFragmentManager.findFragmentByTag(MAIL_TAG) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, MailListFragment(), MAIL_TAG)
                    .commit()
            }
        } else { //显示IM列表
            if (supportFragmentManager.findFragmentByTag(IM_TAG) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, ConversationListFragment(), IM_TAG)
                    .commit()
            }
        }

        // The guide is shown on each start until GUIDE_SHOW holds 25. Its image is looked up by
        // name with the current language inside it, and clicking the text hides both views.
        if (PrefsHelper.getInstance().getInt("GUIDE_SHOW", 0) != 25) {
            binding.ivGuide.setVisibleOrGone(true)
            binding.tvGuide.setVisibleOrGone(true)
            // consumes clicks on the guide image
            binding.ivGuide.setOnClickListener { }
            binding.tvGuide.text = viewModel.languageStr.value?.nextStepStr
            val lan = getCurrentLanguage()
            binding.ivGuide.setImageResource(ResourceUtils.getResId(this, "image_use_guide_${lan}_1", "mipmap"))
            binding.tvGuide.setOnClickListener {
                binding.ivGuide.setVisibleOrGone(false)
                binding.tvGuide.setVisibleOrGone(false)
            }
        }

        // The registration screen opens on top only when AppConfig.dirty is false and
        // STAY_REGISTER_ACCOUNT holds a non-empty account. The empty default means none was kept.
        if (AppConfig.dirty.not()) {
            val registerFragmentAccount =
                PrefsHelper.getInstance().getString("STAY_REGISTER_ACCOUNT", "")
            if (registerFragmentAccount.isNotEmpty()) {
                launchActivity(RegisterFragmentActivity::class)
            }
        }

        viewModel.releaseLanguage()
        // payViewModel is declared further down, but the viewModels delegate only creates the view
        // model on first access, here.
        payViewModel.loadData()

        // Both uids are compared as strings, ignoring case. A missing extra or a missing mail
        // account skips the check entirely.
        intent.getStringExtra("uid")?.let { uid ->
            AppConfig.currentAccountView.mailAccountEntity?.uid?.let { s ->
                val currentUid = s.toString()
                // the uid extra matches the logged-in account
                if (uid.isNotEmpty() && currentUid.isNotEmpty() && currentUid.equals(uid, true)) {
                    launchActivity(NieFanTuanActivity::class)
                }
            }


        }

        // Before Android Q, activity recognition is not a runtime permission, so isToday always
        // runs. From Q on, it runs only if ACTIVITY_RECOGNITION has already been granted, and
        // nothing here asks for it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            viewModel.isToday(this.applicationContext)
        } else if (ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED) {
            viewModel.isToday(this.applicationContext)
        }
    }

    private val payViewModel by viewModels<PayViewModel>()

    /**
     * Drives the send bar. 1 shows the success icon, 2 shows the failed icon plus a check link,
     * and any other value shows the progress bar with the sending text. Texts come from the loaded
     * language strings and are null until those exist.
     */
    fun updateSendState(statusType: Int, uid: Long?) {
        when(statusType) {
            1 -> {
                binding.ivSendState.setVisibleOrGone(true)
                binding.ivSendState.setImageResource(R.mipmap.iv_send_status_success)
                binding.pbSendState.setVisibleOrGone(false)
                binding.tvSendState.text = viewModel.languageStr.value?.mailSendSuccessStr
                binding.tvCheck.setVisibleOrGone(false)
            }
            2 -> {
                binding.ivSendState.setVisibleOrGone(true)
                binding.ivSendState.setImageResource(R.mipmap.iv_send_status_failed)
                binding.pbSendState.setVisibleOrGone(false)
                binding.tvSendState.text = viewModel.languageStr.value?.mailSendFailedStr
                binding.tvCheck.setVisibleOrGone(true)
                // The failed screen gets the mail's uid as a Long, or the string "-1" when no uid
                // was given.
                binding.tvCheck.setOnClickListener {
                    uid?.let {
                        startActivity(Intent(this, MailSendFailedActivity::class.java).putExtra("uid", uid))
                    } ?: run {
                        startActivity(Intent(this, MailSendFailedActivity::class.java).putExtra("uid", "-1"))
                    }
                }
            }
            else -> {
                binding.ivSendState.setVisibleOrGone(false)
                binding.pbSendState.setVisibleOrGone(true)
                binding.tvSendState.text = viewModel.languageStr.value?.mailSendingStr
                binding.tvCheck.setVisibleOrGone(false)
            }
        }
    }

    /** Leaves the app: every activity of the task closes. */
    private fun appExit() = finishAffinity()

    override fun onDestroy() {
        // Unless the destroy is for a configuration change, this clears the cache and global config before super.
        if (!isChangingConfigurations) {
            CacheManager.clear(applicationContext)
            AppConfig.reset()
        }
        super.onDestroy()
    }

    //销毁重建的时候处理
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Every restored fragment is dropped and the list that was shown, chats or mails, is shown again.
        // Exceptions are swallowed, so super still restores state.
        try {
            // This is read before anything is removed: a fragment with the chat tag means chat
            // mode, and anything else falls back to the mail list.
            val imMode = supportFragmentManager.findFragmentByTag(IM_TAG) != null
            supportFragmentManager.beginTransaction().also { tsc->
                supportFragmentManager.fragments.forEach { fragment->
                    tsc.remove(fragment)
                }
                tsc
                    .add(R.id.container, if (imMode) ConversationListFragment() else MailListFragment(), if (imMode) IM_TAG else MAIL_TAG)
                    .commit()
            }
        } catch (e: Exception) {

        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * The same tags are used when the list fragments are added and when they are looked up again
     * after recreation.
     */
    companion object {
        const val IM_TAG = "ImListFragment"

        const val MAIL_TAG = "MainFragment"
    }
}

/** The mail database's DAO, for the main screen. */
class MyDbHelper(context: android.content.Context) {
    /**
     * Taken from the shared database instance when the helper is built, which happens only on the
     * first use of dbHelper.
     */
    val accountDao = com.game.mail.room.MailDatabase.instance.accountDao()
}

/** The main screen's back handling, run by [action]. */
class OnBackCallback(private val action: () -> Unit) : androidx.activity.OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = action()
}

/** Logs how long the account info took and tells the screens that the account was refreshed. */
class MailListLoadedHandler(private val start: Long, private val activity: MainActivity) :
    androidx.lifecycle.Observer<com.game.mail.net.response.BaseResponse<Map<String, Any?>>> {
    override fun onChanged(value: com.game.mail.net.response.BaseResponse<Map<String, Any?>>) {
        // The nanoTime difference divided by 1_000_000 gives milliseconds; for example,
        // 250_000_000 ns logs 250ms.
        com.game.mail.utils.UiUtils.log("loaderAccountInfo ${(System.nanoTime() - start) / 1_000_000}ms code ${value.error_code}")
        // Only a success code posts the response data on RefreshEvent; any other code is just
        // logged.
        if (value.error_code == com.game.mail.net.response.BaseResponse.CODE_SUCCESS) LiveEventBus.get<Any?>("RefreshEvent").post(value.data)
    }
}

/** Shows each send of the queue in the send bar: sending, sent (1) or failed (2, with the failed list). */
class MailDataHandler(private val activity: MainActivity) : androidx.lifecycle.Observer<com.game.mail.viewmodel.SendState> {
    /**
     * Every state makes the send bar visible. A failed state passes its mail id, while success and
     * every other state pass null.
     */
    override fun onChanged(value: com.game.mail.viewmodel.SendState) {
        activity.binding.llSendState.setVisibleOrGone(true)
        when (value) {
            is com.game.mail.viewmodel.SendFailedState -> activity.updateSendState(2, value.mailId)
            com.game.mail.viewmodel.SendSuccessState -> activity.updateSendState(1, null)
            else -> activity.updateSendState(0, null)
        }
    }
}

/** Shows that a draft was saved. */
class DraftHandler(private val activity: MainActivity) : androidx.lifecycle.Observer<com.game.mail.room.entity.MailDetailInfo> {
    /**
     * The saved draft itself is not read; any emitted value shows the draft bar with the drafts
     * text.
     */
    override fun onChanged(value: com.game.mail.room.entity.MailDetailInfo) {
        activity.binding.llSaveDraftState.setVisibleOrGone(true)
        activity.binding.tvSaveDraftState.text = activity.viewModel.languageStr.value?.draftsStr
    }
}

/** Re-sets the main screen's own texts when a language pack is applied. */
class TranslateHandler(private val activity: MainActivity) : androidx.lifecycle.Observer<com.game.mail.core.LanguageStr> {
    override fun onChanged(value: com.game.mail.core.LanguageStr) {
        activity.binding.tvGuide.text = value.nextStepStr
    }
}

/** Shows the language pack's message as a toast. */
class LanguageXingxiObs(private val activity: MainActivity) : androidx.lifecycle.Observer<String> {
    override fun onChanged(value: String) {
        com.game.mail.utils.UiUtils.showToast(value)
    }
}

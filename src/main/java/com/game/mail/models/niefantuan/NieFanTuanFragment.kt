/*
 * Drives the NieFanTuan earnings page. loadData fetches the status through FanTuanViewModel, and
 * syncState renders it by status, starting a local earnings countdown while it runs. A ten-second
 * refresh timer and pull-to-refresh keep reloading the status. Three startup dialogs are chained
 * through dialogStates, keyed 0 for the intro, 1 for recent invited friends and 2 for the
 * notification prompt, so each opens only after the one before it is dismissed. The recent-friends
 * dialog also waits for its data, and the notification prompt waits for the first successful
 * syncState. Both timers belong to the view and are cancelled in onDestroyView.
 */
package com.game.mail.models.niefantuan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.dialogfragment.ClickDispatcher
import com.game.mail.models.local.ButtonClickListener
import androidx.core.os.bundleOf
import com.game.mail.models.niefantuan.friend.NieFanTuanFriendFragment
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.prepare.PrepareStep
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.MyUserFriendBean
import com.game.mail.net.response.NieFanTuanBean
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.SpannableTextBuilder
import app.config.AppGlobals
import app.config.isChineseLocale
import java.math.BigDecimal
import kotlin.math.max

/**
 * 捏饭团页面：展示计时收益与好友邀请数据，并依次弹出介绍、邀请、通知弹窗
 */
class NieFanTuanFragment : BaseRegisterFragment<FragmentNieFanTuanBinding>() {
    /**
     * Scoped to this fragment; the page's data requests go through it, and those returning
     * LiveData are observed with viewLifecycleOwner so they stop with the view.
     */
    val fanTuanViewModel: FanTuanViewModel by viewModels()

    // 一天的秒数
    private val daySeconds by lazy { 86400L }

    /**
     * Renders data.my_user_friend; its item clicks share inviteFriendListener with the invite
     * buttons.
     */
    private val friendAdapter by lazy { FriendListAdapter() }

    // 开启按钮点击尝试开启定时器
    private val startListener by lazy {
        View.OnClickListener { startNieFanTuan(null, null) }
    }
    /**
     * Bound to ivStart while earnings are running or finished, so a tap reopens the intro dialog
     * instead of starting again.
     */
    private val guideListener by lazy {
        View.OnClickListener { showIntroDialog() }
    }

    /**
     * Local earnings countdown for status 1; replaced on every syncState and cancelled with the
     * view so it cannot touch binding afterwards.
     */
    var countDownTimer: EarningsCountDownTimer? = null
    private var refreshTimer: CountDownTimer? = null
    /**
     * Size of the last non-empty recent-friends response; passed as the second argument of
     * queryFriendData and into the invite dialog text.
     */
    private var inviteCount = 0
    private var inviteName = ""
    /**
     * Latest NieFanTuanBean from syncState; the language observer reads it, so a text change
     * re-binds the current data rather than the data seen when the observer was added.
     */
    private var boundInfo: NieFanTuanBean? = null
    /**
     * Lifecycle owner the language observer was registered with; syncState compares it so only one
     * observer exists per view lifecycle.
     */
    private var languageObserverOwner: LifecycleOwner? = null
    /**
     * Invite rate as a whole percentage, derived from data.extra in syncState.
     */
    var inviteRate = 10

    /**
     * Friends from getRecentFriends; the dialog shows the first one's avatar and the last three
     * names.
     */
    private val recentFriends = ArrayList<MyUserFriendBean>()

    /**
     * Sequencing state of the startup dialogs, keyed 0 intro, 1 recent friends, 2 notification
     * prompt: NONE means not ready, WAIT ready to show, SHOWING open, DISMISS done. As a fragment
     * field it outlives a single view.
     */
    val dialogStates = mutableMapOf(
        0 to CountdownState.NONE,
        1 to CountdownState.NONE,
        2 to CountdownState.NONE
    )

    // 验证手机号码跳转
    private val verifyPhoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Reloads whatever result the phone-verification screen returns, so a completed binding
        // shows up in the status.
        loadData()
    }

    // 通知设置结果回调
    val notifySettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Re-evaluates the prompt after returning from settings, whatever the result code; if
        // notifications are now on, checkNotifyDialog only records the time and marks key 2 done.
        checkNotifyDialog()
    }

    // 定时刷新页面数据
    private fun startRefreshTimer() {
        // Cancels any previous timer so repeated calls never leave two reload loops running.
        refreshTimer?.cancel()
        refreshTimer = null
        // Effectively endless countdown that requests a tick every 10 seconds, each tick reloading
        // the page.
        refreshTimer = object : CountDownTimer(Long.MAX_VALUE, 10 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                loadData()
            }

            // Restarts the cycle with a fresh timer should the countdown ever end.
            override fun onFinish() {
                startRefreshTimer()
            }
        }
        // The start is posted on clContent with a 10-second delay, which leaves the first load to
        // the initial autoRefresh.
        binding.clContent.postDelayed({
            refreshTimer?.start()
        }, 10 * 1000L)
    }

    // 卸载时取消定时器
    override fun onDestroyView() {
        // Both timers call back into binding; cancelling them here keeps their ticks from running
        // after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        refreshTimer?.cancel()
        refreshTimer = null
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_nie_fan_tuan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.ivQuestion.setOnClickListener { showIntroDialog() }
        // Shared by the text and the icon of the invite-info row.
        val inviteListener: (View) -> Unit = {
            fanTuanViewModel.onQueryInviteData()
        }
        binding.tvInviteInfo.setOnClickListener(inviteListener)
        binding.ivInviteInfo.setOnClickListener(inviteListener)

        // Same friend query as the invite buttons, but with flow "-1" as the fifth argument.
        binding.tvFriendRecord.setOnClickListener {
            val flow = "-1"
            fanTuanViewModel.queryFriendData("0", "$inviteCount", "", "", flow)
        }
        // Routed through the lazy startListener, so both this button and an idle ivStart start
        // with a null phone and code.
        binding.tvStart.setOnClickListener {
            startListener.onClick(it)
        }
        // 邀请好友，按钮与好友列表共用
        val inviteFriendListener: (View) -> Unit = {
            fanTuanViewModel.queryFriendData("0", inviteCount.toString(), "", "", "")
        }
        binding.ivInvite.setOnClickListener(inviteFriendListener)
        binding.tvInvite.setOnClickListener(inviteFriendListener)
        binding.tvInviteNow.setOnClickListener(inviteFriendListener)
        binding.tvInviteFriend.setOnClickListener(inviteFriendListener)
        // Tapping a friend row runs the same invite query as the buttons.
        friendAdapter.itemClickListener = inviteFriendListener
        // Pull-to-refresh and the autoRefresh below both end in loadData, which calls
        // finishRefresh when its response arrives.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.tvRule.setOnClickListener { showIntroDialog() }
        // The participant count opens the leaderboards, the earnings open their history.
        binding.tvAllUser.setOnClickListener(ClickDispatcher(this, 3))
        binding.tvIntegral.setOnClickListener(ButtonClickListener.historyClick(this))
        // Each value published here opens NieFanTuanFriendFragment, passing the value under
        // BUNDLE_KEY_EXTRA.
        fanTuanViewModel.friendListRequest.observe(viewLifecycleOwner) { pageSize ->
            addFragment(NieFanTuanFriendFragment().apply { arguments = bundleOf("BUNDLE_KEY_EXTRA" to pageSize) }, "NieFanTuanFriendFragment")
        }

        binding.vStatusBar.fitStatusBarHeight()
        // Only pull-to-refresh is used; the page has no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.rvFriend.adapter = friendAdapter

        // Fires the refresh listener, so the first loadData starts here; startRefreshTimer then
        // repeats it every 10 seconds.
        binding.refreshLayout.autoRefresh()
        startRefreshTimer()
        // An empty NIE_FAN_TUAN_TIP_TIME opens the intro now; any stored value skips the intro and
        // marks key 0 done right away.
        val time = PrefsHelper.getInstance().getString("NIE_FAN_TUAN_TIP_TIME", "")
        if (time.isEmpty()) {
            showIntroDialog()
        } else {
            dialogStates[0] = CountdownState.DISMISS
            // Key 1 can only be WAIT here if the map kept it from an earlier view of this
            // fragment, because the recent-friends observer is registered below.
            if (dialogStates[1] == CountdownState.WAIT) {
                showRecentFriendsDialog()
            }
        }
        // Failed or empty responses keep the previous list and count, but key 1 still becomes WAIT
        // so the chain continues; showRecentFriendsDialog then skips an empty list.
        fanTuanViewModel.getRecentFriends().observe(viewLifecycleOwner) { response ->
            val friends = response.data
            if (response.error_code == BaseResponse.CODE_SUCCESS && !friends.isNullOrEmpty()) {
                recentFriends.clear()
                recentFriends.addAll(friends)
                inviteCount = friends.size
            }
            dialogStates[1] = CountdownState.WAIT
            if (dialogStates[0] == CountdownState.DISMISS) {
                showRecentFriendsDialog()
            }
        }
    }

    /**
     * Asks the view model to start earning, optionally with a phone number and code. Success
     * reloads the status, 702153 opens phone verification, and any other code goes to the shared
     * error handler.
     */
    fun startNieFanTuan(phone: String?, code: String?) {
        fanTuanViewModel.startNieFanTuan(phone = phone, code = code).observe(viewLifecycleOwner) {
            // Runs on every response, so a loading indicator shown elsewhere is cleared whatever
            // the outcome.
            hideLoading()
            if (it.error_code == BaseResponse.CODE_SUCCESS) {
                loadData()
            } else if (it.error_code == 702153) {
                // 需要先验证手机号
                verifyPhoneLauncher.launch(
                    Intent(requireContext(), PrepareActivity::class.java)
                        .putExtra("INTENT_STEPS", CollectionUtils.toArrayList(PrepareStep.BINDING_PHONE))
                        .putExtra("INTENT_NFT_VERIFY_PHONE", true)
                )
            } else {
                BaseResponse.handleError(it.error_code, it.msg)
            }
        }
    }

    /**
     * Renders one status response. It stores the server's friend_switch, readies the notification
     * prompt and sets the countdown or the idle or finished controls by data.status. It then
     * updates the invite rate and language texts and fills the counters and friend list.
     * serverTime is in milliseconds; begin_time and valid_time are in seconds.
     */
    private fun syncState(data: NieFanTuanBean, serverTime: Long) {
        // Any running countdown is stopped first, so statuses other than 1 never keep a stale
        // timer ticking.
        countDownTimer?.cancel()
        // checkNotifyDialog treats a stored 1 as the app-level switch being on.
        PrefsHelper.getInstance().putInt("NIE_FAN_TUAN_NOTIFY_STATE", data.friend_switch)
        // Only the first sync moves key 2 out of NONE; after checkNotifyDialog it is SHOWING or
        // DISMISS, so later syncs do not prompt again.
        if (dialogStates[2] == CountdownState.NONE) {
            dialogStates[2] = CountdownState.WAIT
        }
        if (dialogStates[1] == CountdownState.DISMISS && dialogStates[2] == CountdownState.WAIT) {
            checkNotifyDialog()
        }
        // Progress is measured in seconds of valid_time.
        binding.progressBar.max = data.valid_time.toInt()
        // An unparsable user_rate falls back to 0.1 and an unparsable integral_sum to 0.0.
        val rate = BigDecimal(data.user_rate.toDoubleOrNull() ?: 0.1)
        val startIntegral = BigDecimal(data.integral_sum.toDoubleOrNull() ?: 0.0)
        // Statuses 0 and 2 show the same idle start UI, 1 runs the countdown and 3 shows the
        // finished state; any other value leaves these controls unchanged.
        when (data.status) {
            0, 1 -> {
                if (data.status == 1) {
                    binding.ivGuide.setVisibleOrGone(false)
                    binding.tvGuide.setVisibleOrGone(false)
                    binding.ivStart.isEnabled = false
                    // Remaining milliseconds are the full duration minus the time since begin_time
                    // by the server clock. Example: valid_time 3600 with begin_time 600 s before
                    // serverTime gives 3,600,000 - 600,000 = 3,000,000 ms.
                    val timerDuration = ((data.valid_time * 1000) - (serverTime - data.begin_time * 1000))
                    countDownTimer?.cancel()
                    countDownTimer = null
                    // Receives the remaining time, this fragment, the full duration in ms, the
                    // rate and the starting integral.
                    countDownTimer = EarningsCountDownTimer(
                        timerDuration,
                        this,
                        data.valid_time * 1000,
                        rate,
                        startIntegral
                    )
                    countDownTimer?.start()
                    binding.ivStart.setOnClickListener(guideListener)
                } else {

                    binding.ivGuide.setVisibleOrGone(true)
                    binding.tvGuide.setVisibleOrGone(true)
                    binding.tvGuide.text = appViewModel.languageStr.value?.nieFanTuanStartTipStr
                    binding.ivStart.isEnabled = true
                    binding.ivStart.setImageResource(R.mipmap.ic_start_btn)
                    // While idle, a tap calls startNieFanTuan with no phone or code.
                    binding.ivStart.setOnClickListener(startListener)
                    binding.tvTime.text = "00:00:00"
                    binding.progressBar.progress = 0
                    // The server's integral_sum string is shown as it is.
                    binding.tvIntegral.text = data.integral_sum
                }
            }

            2, 3 -> {
                if (data.status == 2) {
                    binding.ivGuide.setVisibleOrGone(true)
                    binding.tvGuide.setVisibleOrGone(true)
                    binding.tvGuide.text = appViewModel.languageStr.value?.nieFanTuanStartTipStr
                    binding.ivStart.isEnabled = true
                    binding.ivStart.setImageResource(R.mipmap.ic_start_btn)
                    binding.ivStart.setOnClickListener(startListener)
                    binding.tvTime.text = "00:00:00"
                    binding.progressBar.progress = 0
                    binding.tvIntegral.text = data.integral_sum
                } else {
                    binding.ivGuide.setVisibleOrGone(true)
                    binding.tvGuide.setVisibleOrGone(true)
                    binding.tvGuide.text = appViewModel.languageStr.value?.nieFanTuanReStartTipStr
                    binding.ivStart.isEnabled = true
                    Glide.with(this).asGif().load(R.drawable.ic_pause_page_w).into(binding.ivStart)
                    binding.ivStart.setOnClickListener(guideListener)
                    binding.tvTime.text = "00:00:00"
                    // In the finished state the bar is full and the clock reads zero.
                    binding.progressBar.progress = binding.progressBar.max
                    binding.tvIntegral.text = BigDecimal(data.valid_time / 60.0 / 60).multiply(rate).add(startIntegral).setScale(5, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                }
            }
        }
        // extra is a fraction turned into a percentage: "0.15" gives 15, and a missing or
        // unparsable value gives 10.
        inviteRate = ((data.extra.toFloatOrNull() ?: 0.1f) * 100).toInt()
        boundInfo = data
        // syncState runs on every reload, so without this check each call would add another
        // language observer; the single observer reads boundInfo to get the latest data.
        if (languageObserverOwner !== viewLifecycleOwner) {
            languageObserverOwner = viewLifecycleOwner
            appViewModel.languageStr.observe(viewLifecycleOwner) { language ->
                val info = boundInfo ?: return@observe
                // FanTuanInfoBinder is applied to the language value to bind this data's texts.
                language?.let(FanTuanInfoBinder(this, info))
                // 文案变化时刷新提示
                when (info.status) {
                    0, 2 -> binding.tvGuide.text = language?.nieFanTuanStartTipStr
                    3 -> binding.tvGuide.text = language?.nieFanTuanReStartTipStr
                }
            }
        } else {
            // With the observer already registered, the current language is applied to the new
            // data immediately.
            appViewModel.languageStr.value?.let(FanTuanInfoBinder(this, data))
        }
        binding.tvInviteCount.text = "${data.invite_user_count}"
        binding.tvActiveCount.text = "${data.active_user_count}"
        // 好友列表，有已邀请好友则显示列表
        if (data.my_user_friend.isNotEmpty()) {
            binding.rvFriend.setVisibleOrGone(true)
            // The adapter receives invite_user_count along with the list.
            friendAdapter.setFriendList(data.my_user_friend, data.invite_user_count)
        } else {
            binding.rvFriend.setVisibleOrGone(false)
        }
        binding.tvAllUser.text = "${data.all_user}"
        binding.tvDayActiveUser.text = "${data.day_active_user}"
    }

    /**
     * Fetches the status, attaching an observer to the LiveData returned by each call. Called from
     * pull-to-refresh, the refresh timer, a successful start and the phone-verification result.
     */
    fun loadData() {
        fanTuanViewModel.getNieFanTuanInfo().observe(viewLifecycleOwner) {
            // Finishing first stops the refresh spinner even on errors.
            binding.refreshLayout.finishRefresh()
            val data = it.data
            if (it.error_code == BaseResponse.CODE_SUCCESS && data != null) {
                // 以服务端时间为准，缺失时使用本地时间
                val serverTime = it.common.timestamp?.toLong()?.times(1000L) ?: System.currentTimeMillis()
                syncState(data, serverTime)
            } else {
                BaseResponse.handleError(it.error_code, it.msg)
            }
        }
    }

    /** Invites friends as the invite buttons do, with the captcha's ticket and randStr when one was passed. */
    fun invite(ticket: String?, randStr: String?) {
        // A null ticket or randStr becomes an empty string, matching the arguments the buttons
        // pass.
        hideLoading()
        fanTuanViewModel.queryFriendData("0", inviteCount.toString(), ticket.orEmpty(), randStr.orEmpty(), "")
    }

    /**
     * 显示注意事项弹窗
     */
    fun showIntroDialog() {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_guide_layout)
            .create().apply {
                // Width is the screen width minus a 50 dp margin; height is 62% of the screen
                // height, so a 2000 px screen gives 1240 px.
                val horizontalMargin = ClipboardUtils.dp(50f)
                // Clearing the decor padding lets the layout and rounded background fill the width
                // set below.
                window?.decorView?.setPadding(0, 0, 0, 0)
                val layoutParmas = window?.attributes
                layoutParmas?.width = (ClipboardUtils.getScreenWidth(requireContext()) - horizontalMargin)
                layoutParmas?.height = (ClipboardUtils.getScreenHeight(requireContext()) * 0.62).toInt()
                layoutParmas?.gravity = Gravity.CENTER
                window?.attributes = layoutParmas

                window?.setBackgroundDrawableResource(R.drawable.bg_white_radius_15)
                // Dismissal is handled by TipDismissListener with this fragment; no other code
                // here moves key 0 out of SHOWING.
                setOnDismissListener(TipDismissListener(this@NieFanTuanFragment))
                show()
                // Set after show(), and again each time the question icon or rule text reopens the
                // intro.
                dialogStates[0] = CountdownState.SHOWING
                // The custom view's children can be found only once show() has installed it, so
                // all lookups follow it.
                findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
                findViewById<TextView>(R.id.tvTitle)?.apply {
                    // These texts come from AppGlobals.language, not from the appViewModel
                    // LiveData used by syncState.
                    text = AppGlobals.language.fanTuanAlertTitleStr
                }
                findViewById<TextView>(R.id.tvOne)?.apply {
                    text = AppGlobals.language.fanTuanAlertDesOneStr
                }
                findViewById<TextView>(R.id.tvTwo)?.apply {
                    text = AppGlobals.language.fanTuanAlertDesTwoStr
                }
                findViewById<TextView>(R.id.tvThree)?.apply {
                    text = AppGlobals.language.fanTuanAlertDesThreeStr
                }
                findViewById<TextView>(R.id.tvFour)?.apply {
                    text = AppGlobals.language.fanTuanAlertDesFourStr
                }
                findViewById<TextView>(R.id.tvTips)?.apply {
                    val noramlColor = Color.parseColor("#FF444559")
                    val titleColor = Color.parseColor("#FFFF8167")
                    // Both variants color the initials N, F and T with titleColor; the Chinese
                    // locale adds the Chinese name and wraps the romanized one in full-width
                    // parentheses.
                    if (isChineseLocale()) {
                        SpannableTextBuilder(this).apply { isBold = true }
                            .append("捏饭团（").setFontSize(16).setFontColor(noramlColor)
                            .append("N").setFontSize(16).setFontColor(titleColor)
                            .append("ie ").setFontSize(16).setFontColor(noramlColor)
                            .append("F").setFontSize(16).setFontColor(titleColor)
                            .append("an ").setFontSize(16).setFontColor(noramlColor)
                            .append("T").setFontSize(16).setFontColor(titleColor)
                            .append("uan）").setFontSize(16).setFontColor(noramlColor)
                            .append(AppGlobals.language.fanTuanAlertContentStr).setFontSize(14).setFontColor(noramlColor)
                            .build()
                    } else {
                        SpannableTextBuilder(this).apply { isBold = true }
                            .append("N").setFontSize(16).setFontColor(titleColor)
                            .append("ie ").setFontSize(16).setFontColor(noramlColor)
                            .append("F").setFontSize(16).setFontColor(titleColor)
                            .append("an ").setFontSize(16).setFontColor(noramlColor)
                            .append("T").setFontSize(16).setFontColor(titleColor)
                            .append("uan ").setFontSize(16).setFontColor(noramlColor)
                            .append(AppGlobals.language.fanTuanAlertContentStr).setFontSize(14).setFontColor(noramlColor)
                            .build()
                    }
                }
            }
    }

    /**
     * 显示最近邀请的好友
     */
    fun showRecentFriendsDialog() {
        // An empty list marks key 1 done with no dialog; the notification prompt then waits for
        // the next syncState, which checks key 1.
        if (recentFriends.isEmpty()) {
            dialogStates[1] = CountdownState.DISMISS
            return
        }
        AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_invite_layout)
            .create().apply {
                val horizontalMargin = ClipboardUtils.dp(50f)
                window?.decorView?.setPadding(0, 0, 0, 0)
                val layoutParmas = window?.attributes
                layoutParmas?.width = (ClipboardUtils.getScreenWidth(requireContext()) - horizontalMargin)
                layoutParmas?.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParmas?.gravity = Gravity.CENTER
                window?.attributes = layoutParmas

                window?.setBackgroundDrawableResource(R.drawable.bg_white_radius_15)
                // Dismissal closes key 1 and opens the notification prompt if syncState has
                // already readied it.
                setOnDismissListener {
                    dialogStates[1] = CountdownState.DISMISS
                    if (dialogStates[2] == CountdownState.WAIT) {
                        checkNotifyDialog()
                    }
                }
                show()
                // Marked after show(), as the intro is.
                dialogStates[1] = CountdownState.SHOWING
                findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
                findViewById<TextView>(R.id.tv_cancel)?.apply {
                    text = AppGlobals.language.waOuBtnStr
                    setOnClickListener { dismiss() }
                }
                findViewById<TextView>(R.id.tvTitle)?.apply {
                    text = AppGlobals.language.inviteAlertTitleStr
                }
                val visIcon = findViewById<ImageView>(R.id.ivIcon)
                val newDemAvatar = findViewById<TextView>(R.id.tvDemAvatar)
                // The avatar shows the first friend in the list, while the names line shows the
                // last three.
                val myUserFriend = recentFriends.first()
                // With no icon URL, the nickname is drawn on a color built from icon_color, which
                // is expected without a leading #.
                if (myUserFriend.icon.isNotEmpty()) {
                    visIcon?.let {
                        Glide.with(it).load(myUserFriend.icon)
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar))
                            .into(it)
                    }
                } else {
                    newDemAvatar?.text = myUserFriend.nick_name
                    newDemAvatar?.background = ClipboardUtils.createColorDrawable("#${myUserFriend.icon_color}")
                }
                findViewById<TextView>(R.id.tvNames)?.apply {
                    //取最后三个
                    val start = max(0, recentFriends.size - 3)
                    this.text = recentFriends.subList(start, recentFriends.size).joinToString(" ") { "+@${it.nick_name}" }
                }
                findViewById<TextView>(R.id.tvIntro)?.apply {
                    // inviteAlertTipStr is a format string filled with inviteCount and inviteName,
                    // in that order.
                    text = String.format(AppGlobals.language.inviteAlertTipStr, "$inviteCount", inviteName)
                }
            }
    }

    /**
     * 显示开启推送通知的弹窗
     * 该弹窗七天内最多显示一次
     */
    fun checkNotifyDialog() {
        //status 1 表示已开启通知
        val isNotify = PrefsHelper.getInstance().getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0) == 1
        // System-level switch; the prompt is skipped only when both it and the stored app switch
        // are on.
        val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (isNotify && areNotificationsEnabled) {
            // With both on, the time is refreshed, so the seven-day window runs from the last time
            // notifications were seen enabled.
            PrefsHelper.getInstance().putLong("NIE_FAN_TUAN_NOTIFY_TIME", System.currentTimeMillis())
        } else {
            // 弹窗 七天显示一次 1000 * 60 * 60 * 24 * 7
            val time = PrefsHelper.getInstance().getLong("NIE_FAN_TUAN_NOTIFY_TIME", 0L)
            // A time never stored reads as 0, which puts the difference far above the limit, so
            // the first check always shows the prompt.
            if (System.currentTimeMillis() - time > 604800000L) {
                // 开启推送通知弹窗
                AlertDialog.Builder(requireContext())
                    .setView(R.layout.dialog_notive_layout)
                    .create().apply {
                        val horizontalMargin = ClipboardUtils.dp(50f)
                        window?.decorView?.setPadding(0, 0, 0, 0)
                        val layoutParmas = window?.attributes
                        layoutParmas?.width = (ClipboardUtils.getScreenWidth(requireContext()) - horizontalMargin)
                        layoutParmas?.height = WindowManager.LayoutParams.WRAP_CONTENT
                        layoutParmas?.gravity = Gravity.CENTER
                        window?.attributes = layoutParmas

                        window?.setBackgroundDrawableResource(R.drawable.bg_white_radius_15)
                        // Closing by any route ends key 2; no further dialog is chained after it.
                        setOnDismissListener {
                            dialogStates[2] = CountdownState.DISMISS
                        }
                        show()
                        dialogStates[2] = CountdownState.SHOWING

                        findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
                        findViewById<TextView>(R.id.tv_cancel)?.apply {
                            text = AppGlobals.language.noticeAlertLaterBtnStr
                            setOnClickListener { dismiss() }
                        }
                        findViewById<TextView>(R.id.tv_notice)?.apply {
                            text = AppGlobals.language.noticeAlertOpenNoticeStr
                            // The dialog closes first. If the app switch is off it is turned on
                            // through the view model, and system settings open when system
                            // notifications are off.
                            setOnClickListener {
                                dismiss()
                                if (!isNotify) {
                                    // 尝试开启
                                    fanTuanViewModel.updateNotifySwitch("1").observe(viewLifecycleOwner) {
                                        if (it.error_code == BaseResponse.CODE_SUCCESS) {
                                            // Mirrors the new switch locally so the next check
                                            // sees it as on.
                                            PrefsHelper.getInstance().putInt("NIE_FAN_TUAN_NOTIFY_STATE", 1)
                                            // 未开启系统推送
                                            if (!areNotificationsEnabled) {
                                                ClipboardUtils.openNotificationSettings(requireContext())
                                            }
                                        }
                                    }
                                } else if (!areNotificationsEnabled) {
                                    ClipboardUtils.openNotificationSettings(requireContext())
                                }
                            }
                        }
                        findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = AppGlobals.language.notiveAlertTitleStr
                        }
                        findViewById<TextView>(R.id.tvOne)?.apply {
                            text = AppGlobals.language.notiveAlertDesStr
                        }
                    }
                // Returning keeps key 2 at SHOWING until the dismiss listener sets DISMISS.
                return
            }
        }
        // 不显示，获取下一个提示的状态
        dialogStates[2] = CountdownState.DISMISS
    }
}

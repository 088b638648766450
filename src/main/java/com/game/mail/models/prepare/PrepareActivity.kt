/*
 * Walks the user through an ordered list of setup steps taken from the launching intent, showing
 * one step's views at a time, then opens a screen chosen by the intent's type extra and closes
 * itself. showStep does the rendering: it reads stepIndex, switches the view groups for that step
 * and builds the title with a position counter. Once the index passes the last step, showStep
 * hands off to the next screen instead. The profile upload callback advances stepIndex and calls
 * showStep again. The four avatar strings are state that updateAvatar fills from the current
 * account and then renders in a fixed order of priority.
 */
package com.game.mail.models.prepare

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import colors.AvatarColorHelper
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityPrepareBinding
import com.game.mail.dialog.ActionClickListener3
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.ActionClickListener2
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.local.LocalActivityContract
import com.game.mail.models.mail.list.ResultCallbackListener
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.niefantuan.DispatchClickListener
import com.game.mail.models.niefantuan.FanTuanViewModel
import com.game.mail.models.niefantuan.InviteResultCallback
import com.game.mail.models.niefantuan.NieFanTuanActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.ClipboardUtils
import app.config.AppConfig
import app.config.AppGlobals
import res.ResourceUtils
import com.bumptech.glide.request.RequestOptions
import client.ClientConfig
import client.HttpClientWrapper

/**
 * 准备页
 */
class PrepareActivity : BaseBindingActivity<ActivityPrepareBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_prepare
    }

    /**
     * Index into steps of the step on screen. It starts at zero and is only ever incremented. A
     * value equal to steps.size means every step is done, and the next showStep call leaves the
     * screen.
     */
    var stepIndex = ZERO

    companion object {
        const val ZERO = 0
    }

    /**
     * The JvmName renames the generated getter so it does not clash with the explicit
     * getAccountViewModel method below, which would have the same JVM signature.
     */
    @get:JvmName("accountViewModelDelegate")
    private val accountViewModel by viewModels<AccountViewModel>()

    val inviteViewModel by viewModels<FanTuanViewModel>()

    val apiClient by lazy { HttpClientWrapper(ClientConfig.ClientConfigBuilder().build()) }

    /**
     * Renamed for the same clash with getSteps. A missing extra gives an empty list, so the first
     * showStep call goes straight to the hand-off.
     */
    @get:JvmName("stepsDelegate")
    private val steps by lazy { (intent.getParcelableArrayListExtra<PrepareStep>("INTENT_STEPS") ?: listOf()) }

    val userName by lazy { intent.getStringExtra("INTENT_NAME") ?: "" }

    /**
     * The launchers are registered as property initialisers, so registration happens while the
     * activity is constructed, before it is started, as registerForActivityResult requires.
     */
    val loginLauncher = registerForActivityResult(LocalActivityContract(), ResultCallbackListener(this, 2)::onActivityResult)

    val avatarLauncher = registerForActivityResult(AvatarActivity.PickImageContract(), InviteResultCallback(this, 1))

    /**
     * Kept in a field so onDestroy can cancel it.
     */
    var countDownTimer: ResendCountDownTimer? = null

    val nftVerifyPhone by lazy { intent.getBooleanExtra("INTENT_NFT_VERIFY_PHONE", false) }

    /**
     * When all four avatar fields are empty, nothing has been chosen yet, and updateAvatar then
     * fills them from the current account.
     */
    var icon: String = ""
    var iconUrl: String = ""
    var iconColor: String = ""
    var avatarImage: String = ""

    override fun initViews(savedInstanceState: Bundle?) = with(binding) {
        vMask.setOnClickListener(PrepareClickListener())
        ivClose.setOnClickListener(ViewClickDispatcher(this@PrepareActivity, 7))

        etMobile.addTextChangedListener(PhoneTextWatcher(this@PrepareActivity))
        etCode.addTextChangedListener(CodeTextWatcher(this@PrepareActivity))
        etNickname.addTextChangedListener(NicknameTextWatcher(this@PrepareActivity))
        tvCount.setOnClickListener(ActionClickListener(this@PrepareActivity, 6))
        tvGetCode.setOnClickListener(ActionClickListener2(this@PrepareActivity, 4))
        val clickHandler = ClickHandler(this@PrepareActivity)
        ivAvatar.setOnClickListener(ActionClickListener3(clickHandler, 9))
        tvAvatar.setOnClickListener(DispatchClickListener(1, clickHandler))
        btnBottom.setOnClickListener(ClickDispatcher(this@PrepareActivity, 8))

        // Renders step 0, or leaves at once when steps is empty.
        showStep()
    }

    /**
     * On a success code the callback moves to the next step. On any other code it stays on the
     * current step and shows the mapped error under the nickname field. Both paths hide the
     * loading overlay first.
     */
    fun uploadProfile(
        icon: String,
        iconColor: String?,
        nickname: String
    ) {

        val accountViewModel = getAccountViewModel()

        accountViewModel.savePageProfile(icon, iconColor, nickname).observe(this) { value ->
            hideLoading()
            if (value.error_code == BaseResponse.CODE_SUCCESS) {
                // With three steps and stepIndex 1, success makes it 2, and showStep renders the
                // last step with the enter label.
                stepIndex++
                showStep()
            } else {
                val message = BaseResponse.getErrorCodeMessage(value.error_code, value.message)
                binding.tvNicknameErrorTip.text = message
                ViewExtensions.setVisible(binding.tvNicknameErrorTip, true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showStep() = with(binding) {
        // Hand-off branch, reached when the index runs past the last step, including the case of
        // an empty steps list.
        if (stepIndex >= steps.size) {

            val id = intent.getIntExtra("INTENT_ID", -1)
            val type = intent.getIntExtra("INTENT_TYPE", 0)
            val url = intent.getStringExtra("INTENT_URL") ?: ""
            // Type 3 and type 5 have their own targets. Every other value, including the default 0
            // when the extra is missing, opens MiniProgramActivity with the url, id and needCache
            // extras.
            when (type) {
                3 -> {
                    val invite = intent.getIntExtra("INTENT_INVITE", 0)
                    // A nonzero invite opens NieFanTuanActivity. Otherwise EmptyFragmentActivity
                    // is started with the fragment tag, a single-mode flag in its argument bundle,
                    // and the appId and url extras.
                    if (invite != 0) {
                        launchActivity(NieFanTuanActivity::class)
                    } else {
                        startActivity(
                            Intent(
                                this@PrepareActivity,
                                EmptyFragmentActivity::class.java
                            ).apply {
                                putExtra(
                                    "INTENT_KEY_FRAGMENT_TAG",
                                    "NieFanTuanInviteCodeFragment"
                                )
                                putExtra("INTENT_KEY_ARGUMENT", Bundle().apply {
                                    putBoolean("BUNDLE_KEY_SINGLE", true)
                                })

                            }.putExtra("appId", id).putExtra("url", url)
                        )
                    }
                }

                5 -> {
                    launchActivity(WalletActivity::class)
                }

                else -> {
                    val needCache = intent.getBooleanExtra("INTENT_NEED_CACHE", false)
                    startActivity(
                        Intent(this@PrepareActivity, MiniProgramActivity::class.java).putExtra(
                            "url",
                            url
                        ).putExtra("id", id).putExtra("needCache", needCache)
                    )
                }
            }

            // The return skips the step rendering below, which would otherwise index steps past
            // its end.
            finish()
            return@with
        }

        val language = AppGlobals.language
        // The last step's button reads the enter label followed by userName, and earlier steps
        // read next step. With three steps, only stepIndex 2 gets the enter label.
        btnBottom.text =
            if (stepIndex == steps.size - 1) "${language.applicationAlertEnterStr} $userName" else language.nextStepStr

        val title = StringBuilder()
        when (steps[stepIndex]) {
            PrepareStep.BINDING_PHONE -> {
                ViewExtensions.setVisible(groupBindPhone, true)
                ViewExtensions.setVisible(tvPhoneErrorTip, false)
                ViewExtensions.setVisible(tvCodeErrorTip, false)
                ViewExtensions.setVisible(groupSetUserInfo, false)
                ViewExtensions.setVisible(groupAppAuth, false)
                // In phone-verify mode this overrides the button text set above, even when phone
                // binding is the last step.
                if (nftVerifyPhone) {
                    title.append(language.nFTCheckTitleStr)
                    btnBottom.text = language.walletCheckMnemonicsCheckBtnStr
                } else {
                    title.append(language.applicationAlertBindPhoneStr)
                }
            }

            PrepareStep.PERSONALIZATION -> {
                ViewExtensions.setVisible(groupBindPhone, false)
                ViewExtensions.setVisible(groupSetUserInfo, true)
                ViewExtensions.setVisible(tvNicknameErrorTip, false)
                ViewExtensions.setVisible(groupAppAuth, false)

                // Fills the nickname and avatar before the step becomes interactive.
                updateAvatar()

                title.append(language.applicationAlertInfoSetStr)
            }

            PrepareStep.AUTH -> {
                ViewExtensions.setVisible(groupBindPhone, false)
                ViewExtensions.setVisible(groupSetUserInfo, false)
                ViewExtensions.setVisible(groupAppAuth, true)

                // The description line is always prefixed with the introduction label. A missing
                // INTENT_DESC leaves only the label and a newline.
                tvAuth.text = String.format(language.authorizedTipStr, userName)
                Glide.with(this@PrepareActivity)
                    .load(intent.getStringExtra("INTENT_ICON"))
                    .into((ivMini))
                tvMiniName.text = userName
                tvMiniDescription.text =
                    "${language.applicationIntroductionStr}\n${intent.getStringExtra("INTENT_DESC").orEmpty()}"

                title.append(language.applicationAlertAuthorizationStr)
            }

            else -> {

            }
        }


        // The counter appears only with two or more steps. For example, stepIndex 1 of 3 appends
        // "（2/3）", while a single step shows the bare title.
        if (steps.size > 1) {
            title.append("（${stepIndex + 1}/${steps.size}）")
        }
        tvSignTitle.text = title.toString()

    }


    // Falls back to the mail account icon, then to the account avatar when nothing is chosen yet
    fun updateAvatar() {
        val binding = binding
        val nickname = binding.etNickname.text
        // The nickname field is filled from the account only when it is empty, so text already in
        // the field survives re-entering this step.
        if (nickname.isEmpty()) {
            binding.etNickname.setText(AppConfig.currentAccountView.nickname)
        }
        // The text avatar always mirrors the current nickname.
        binding.tvAvatar.text = binding.etNickname.text.toString()
        if (icon.isEmpty() && iconUrl.isEmpty() && iconColor.isEmpty() && avatarImage.isEmpty()) {
            val accountView = AppConfig.currentAccountView

            // With no mail account entity, the fields stay empty and the text-avatar branch below
            // is taken.
            accountView.mailAccountEntity?.let { mailAccountEntity ->
                this@PrepareActivity.icon = mailAccountEntity.icon
                this@PrepareActivity.iconColor = mailAccountEntity.iconColor
                // The login account's avatar is used only when the mail account has neither an
                // icon nor a colour.
                if (this@PrepareActivity.icon.isEmpty() && this@PrepareActivity.iconColor.isEmpty()) {
                    val entity = accountView.accountEntity
                    avatarImage = entity.avatarImage.orEmpty()
                    var avatarColor = entity.avatarColor ?: 0
                    // A stored colour of zero or null is replaced by one derived from the account
                    // text.
                    if (avatarColor == 0) {
                        avatarColor = ClipboardUtils.getColorByText(entity.account)
                    }
                    this@PrepareActivity.iconColor = AvatarColorHelper.toHexString(avatarColor)
                }
            }
        }
        when {
            // Priority order is iconUrl, then icon, then the avatarImage resource, then the
            // coloured text avatar. If iconUrl and icon are both set, only iconUrl is loaded.
            iconUrl.length > 0 -> {
                ViewExtensions.setVisible(binding.ivAvatar, true)
                ViewExtensions.setVisible(binding.tvAvatar, false)
                binding.tvAvatar.setTextColor(Color.TRANSPARENT)
                Glide.with(this)
                    .load(iconUrl)
                    .apply(
                        RequestOptions.circleCropTransform().placeholder(R.mipmap.common_rc_default_portrait)
                            .error(R.mipmap.common_rc_default_portrait)
                    )
                    .into(binding.ivAvatar)
            }

            icon.length > 0 -> {
                ViewExtensions.setVisible(binding.ivAvatar, true)
                ViewExtensions.setVisible(binding.tvAvatar, false)
                binding.tvAvatar.setTextColor(Color.TRANSPARENT)
                Glide.with(this)
                    .load(icon)
                    .apply(
                        RequestOptions.circleCropTransform().placeholder(R.mipmap.common_rc_default_portrait)
                            .error(R.mipmap.common_rc_default_portrait)
                    )
                    .into(binding.ivAvatar)
            }

            avatarImage.length > 0 -> {
                ViewExtensions.setVisible(binding.ivAvatar, true)
                ViewExtensions.setVisible(binding.tvAvatar, false)
                binding.tvAvatar.setTextColor(Color.TRANSPARENT)
                // avatarImage is treated as the name of a mipmap resource and looked up at
                // runtime.
                val resId = ResourceUtils.getResId(this, avatarImage, "mipmap")
                binding.ivAvatar.setImageResource(resId)
            }

            else -> {
                // The text avatar shows white text on a gradient built from iconColor.
                ViewExtensions.setVisible(binding.ivAvatar, false)
                ViewExtensions.setVisible(binding.tvAvatar, true)
                binding.tvAvatar.setTextColor(Color.WHITE)
                binding.tvAvatar.background = ClipboardUtils.createGradientDrawable(iconColor)
            }
        }
    }


    /**
     * Public accessors for the private delegated properties, whose own getters were renamed above.
     */
    fun getSteps(): List<PrepareStep> {
        return steps
    }

    fun getAccountViewModel(): AccountViewModel {
        return accountViewModel
    }

    override fun hideLoading() {
        binding.flLoading.visibility = View.GONE
        binding.vMask.visibility = View.GONE
    }

    /**
     * The overlay and mask are shown together. The mask carries the PrepareClickListener set in
     * initViews.
     */
    override fun showLoading(show: Boolean) {
        binding.flLoading.visibility = View.VISIBLE
        binding.vMask.visibility = View.VISIBLE
    }


    override fun onBackPressed() {
        // While the overlay is visible, a back press only hides the overlay and mask. A later
        // press, with the overlay hidden, leaves the screen.
        if (binding.flLoading.visibility == View.VISIBLE) {
            binding.flLoading.visibility = View.GONE
            binding.vMask.visibility = View.GONE
        } else {
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        // The timer is cancelled and the reference cleared before the superclass teardown.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}

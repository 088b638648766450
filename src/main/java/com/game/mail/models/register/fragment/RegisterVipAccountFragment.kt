/*
 * Registration screen for a VIP mail address, with three modes set by its arguments: upgrade,
 * plain VIP register (no invite code), and register with an invite code. onViewCreated picks the
 * title, tip, button text and an optional link line for the mode. proceed sends the entered
 * address down the matching path. Upgrade goes to PayFragment and plain register goes to
 * RegisterPasswordFragment. The invite path first makes sure AppConfig.payments is loaded, then
 * shows a payment dialog whose confirmation goes on through ConfirmResultHandler.
 */
package com.game.mail.models.register.fragment

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterAccountVipBinding
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialog.DialogHelper
import com.game.mail.dialogfragment.ClickActionHandler
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.net.response.BaseResponse
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.SpannableTextBuilder
import com.game.mail.utils.UiUtils
import com.game.mail.utils.setupTextInput

class RegisterVipAccountFragment : BaseRegisterFragment<FragmentRegisterAccountVipBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_register_account_vip

    /**
     * Read once from the arguments on first use; missing arguments or a missing key give false.
     */
    private val upgradeFlag: Boolean by lazy {
        arguments?.getBoolean("isUpgrade", false) ?: false
    }

    /**
     * Missing arguments or a missing key give an empty string, and an empty string selects the
     * no-invite-code paths.
     */
    private val inviteCodeValue: String by lazy {
        arguments?.getString("inviteCode", "") ?: ""
    }

    /**
     * Read-only access to the invite code for code outside this class.
     */
    val inviteCode: String
        get() = this.inviteCodeValue

    // 注册栏TextPaint
    val titlePaint: Lazy<Paint> = lazy {
        // Built on first access and calls requireContext, so that first access must happen while
        // the fragment is attached.
        TextPaint().apply {
            // 设置默认字体
            val defaultFont = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
            typeface = defaultFont
        }
    }

    // 注册服务对象
    val accountViewModel: AccountViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener(ClickDispatcher(this, 10))

        binding.etUserName.setupTextInput()
        // 监听输入框变化
        binding.etUserName.addTextChangedListener(AddressTextWatcher(this))

        binding.btnNext.setOnClickListener(ClickActionHandler(this, 7))

        // inputCode is true when no invite code was passed.
        val inputCode = inviteCode.isEmpty()
        val lang = viewModel.languageStr.value
        // If the language strings are not loaded yet, all texts keep their layout defaults, but
        // the visibility, focus and keyboard steps below still run.
        if (lang != null) {
            //有邀请码隐藏受邀成为vip的跳转文本
            if (inputCode) {
                if (upgradeFlag) {
                    binding.tvTitle.text = lang.updateVipMailStr
                    binding.tvTip.text = lang.upgradeMailTipStr
                    binding.btnNext.text = lang.upgradeStr
                    // The order of steps matters: the text size, bold and colour are set around
                    // each append, and build is called once before the click span and link colour
                    // are set and once after. What each property applies to depends on
                    // SpannableTextBuilder, so keep this order when editing.
                    val inviteBuilder = SpannableTextBuilder(binding.tvUpgrade)
                    inviteBuilder.textSize = 15
                    inviteBuilder.isBold = true
                    inviteBuilder.append(lang.noChangeNameStr)
                    inviteBuilder.color = Color.parseColor("#ff000000")
                    inviteBuilder.append(lang.updateVipNowStr)
                    val clickSpan = ClickableLinkSpan(this@RegisterVipAccountFragment, VipAccountRefreshAction)
                    inviteBuilder.build()
                    inviteBuilder.clickSpan = clickSpan
                    inviteBuilder.color = Color.parseColor("#4E4DFF")
                    // The result of the second build gets setMovementMethodIfNeed so the link part
                    // can take taps.
                    inviteBuilder.build().setMovementMethodIfNeed()
                } else {
                    binding.tvTitle.text = lang.vipMailRegisterBtnTitleStr1
                    binding.tvTip.text = lang.vipRegisterTipStr
                    binding.btnNext.text = lang.nextStepStr
                    val inviteBuilder = SpannableTextBuilder(binding.tvUpgrade)
                    inviteBuilder.textSize = 15
                    inviteBuilder.isBold = true
                    inviteBuilder.append(lang.hasReceiveMailCode)
                    inviteBuilder.color = Color.parseColor("#ff000000")
                    inviteBuilder.append(lang.receiveMailTapStr)
                    val clickSpan = ClickableLinkSpan(this@RegisterVipAccountFragment, ReceiveMailNavigator)
                    inviteBuilder.build()
                    inviteBuilder.clickSpan = clickSpan
                    inviteBuilder.color = Color.parseColor("#4E4DFF")
                    inviteBuilder.build().setMovementMethodIfNeed()
                }

            } else {
                binding.tvTitle.text = lang.receiveCodeRegisterStr
                binding.tvTip.text = lang.vipRegisterTipStr
                binding.btnNext.text = lang.nextStepStr
            }
        }
        // The link line shows only when no invite code was given; in invite mode it is hidden even
        // though its text was never set.
        binding.tvUpgrade.setVisibleOrGone(inputCode)
        // Focus is requested before showKeyboard so the keyboard opens for the user-name field.
        binding.etUserName.requestFocus()
        KeyboardUtils.showKeyboard(binding.etUserName)
    }

    /**
     * Upgrade is checked first, so an upgrade request goes to payment even when an invite code is
     * present.
     */
    fun proceed(address: String) {
        if (upgradeFlag) {
            // The tag "RegisterPasswordFragment" is reused here even though the fragment added is
            // a PayFragment.
            addFragment(
                PayFragment.PayFragmentFactory.newInstance(
                    address,
                    "",
                    3,
                    8,
                ),
                "RegisterPasswordFragment",
            )
        } else {
            if (inviteCode.isEmpty()) {
                // The INTENT_KEY_INVITE_CODE value is always empty here, because this branch runs
                // only when inviteCode is empty.
                addFragment(
                    RegisterPasswordFragment().apply {
                        arguments = Bundle().apply {
                            putInt(
                                "INTENT_KEY_FLAG",
                                1,
                            )
                            putString("INTENT_KEY_ADDRESS", address)
                            putString(
                                "INTENT_KEY_INVITE_CODE",
                                inviteCode,
                            )
                        }
                    },
                    "RegisterPasswordFragment",
                )
            } else {
                // A missing vipId gives DEFAULT_ID and missing arguments give 0; both end up as 0.
                val id = arguments?.getInt("vipId", DEFAULT_ID) ?: 0
                // When payments are not cached, it shows loading and fetches the mail config. The
                // observer is tied to viewLifecycleOwner, so it stops when the view is destroyed,
                // and it rewraps each result for MailConfigHandler.
                if (AppConfig.payments == null) {
                    showLoading(true)
                    accountViewModel.loadMailConfig()
                        .observe(viewLifecycleOwner) { MailConfigHandler(this, address, id, inviteCode)(BaseResponse(it.error_code, it.message, it.data)) }
                } else {
                    // With payments already cached, the dialog opens at once without a network
                    // call.
                    showPaymentDialog(id, address, inviteCode)
                }
            }
        }
    }

    fun showPaymentDialog(id: Int, address: String, inviteCode: String) {
        // Hides loading first because this can be reached after the config fetch started in
        // proceed.
        hideLoading()
        // Looks up the plan by id; for example, if id is 0 and no payment has id 0, the lookup
        // gives null, a toast is shown and no dialog opens.
        val payBean = AppConfig.payments?.find { it.id == id }
        if (payBean == null) {
            UiUtils.showToast(AppGlobals.language.receiveCodeInfoErrorStr)
            return
        }
        // The dialog's confirm result goes to ConfirmResultHandler, which opens the password step
        // only on true.
        DialogHelper.showMailCodeDialog(
            requireContext(),
            address,
            payBean,
            ConfirmResultHandler(this, address, inviteCode),
        )
    }

    companion object {
        /**
         * Fallback vipId when the arguments do not set one.
         */
        const val DEFAULT_ID = 0
    }
}

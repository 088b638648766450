/*
 * Screen where the user types a code and submits it, in one of two modes chosen by the isReceive
 * argument: receiving a mailbox or registering with an invite code. Here the modes differ in
 * texts, button background and button text color. Each edit updates the clear control, the text
 * weight and whether the submit button is enabled. The submit click is handed to
 * ButtonClickListener.receiveMailClick. The companion showPaymentDialog is also called from
 * InviteCodeCheckHandler and moves on to password registration after a successful payment.
 */
package com.game.mail.models.register.fragment.receive

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentReceiveMailBinding
import com.game.mail.dialog.ActionClickListener4
import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.extension.setVisibleOrInvisible
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.local.ButtonClickListener
import com.game.mail.models.mail.list.MultiActionClickListener
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.UiUtils

class ReceiveMailFragment : BaseRegisterFragment<FragmentReceiveMailBinding>() {

    /**
     * Public so the handlers in this package can call loadMailConfig and observe its result on
     * this fragment's view lifecycle.
     */
    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Read once on first use. Missing arguments or a missing key give false, which selects
     * invite-code mode.
     */
    val isReceiveMode: Boolean by lazy {
        arguments?.getBoolean("isReceive", false) ?: false
    }

    companion object {
        /**
         * Ends loading first, then looks up the plan whose id equals vipId in AppConfig.payments.
         * Callers load payments beforehand, because a null list or no match only shows a toast and
         * returns.
         */
        fun showPaymentDialog(
            fragment: ReceiveMailFragment, mailAddress: String, vipId: Int, inviteCode: String
        ) {
            fragment.hideLoading()
            val data = AppConfig.payments?.find {
                it.id == vipId
            }
            if (data == null) {
                UiUtils.showToast(AppGlobals.language.receiveCodeInfoErrorStr)
                return
            }
            DialogHelper
                .showMailCodeDialog(fragment.requireContext(), mailAddress, data) { paySuccess: Boolean ->
                    if (paySuccess) {
                        // Only a successful payment moves on: the password screen gets flag 2 with
                        // the address and invite code. When paySuccess is false, nothing happens.
                        fragment.addFragment(
                            RegisterPasswordFragment().apply {
                                arguments =
                                    Bundle().apply {
                                        putInt("INTENT_KEY_FLAG", 2)
                                        putString("INTENT_KEY_ADDRESS", mailAddress)
                                        putString("INTENT_KEY_INVITE_CODE", inviteCode)
                                    }
                            }, "RegisterPasswordFragment"
                        )
                    }
                }
        }
        // 显示支付弹窗
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.c.setOnBackClickListener(
            ActionClickListener4(this, 7)
        )
        binding.a.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit hides binding.g, then uses whether the text is non-empty to set three
                // things: whether b is shown, whether the text is bold, and whether f is enabled.
                // Typing one character makes f clickable, and deleting it disables f again.
                override fun afterTextChanged(s: Editable?) {
                    binding.g.setVisibleOrGone(false)
                    val isShowClear = s?.isNotEmpty() == true
                    binding.b.setVisibleOrInvisible(isShowClear)
                    binding.a.typeface =
                        if (isShowClear) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    binding.f.isEnabled = isShowClear
                }
            }
        )
        binding.b.setOnClickListener(
            MultiActionClickListener(
                this, 6
            )
        )
        // btncolor holds the color-state resource for the chosen mode so it is applied to f once
        // below. The texts become null if languageStr has no value yet.
        val btncolor = if (isReceiveMode) {
            // 领取邮箱
            binding.d.text = viewModel.languageStr.value?.receiveMailStr
            binding.e.text = viewModel.languageStr.value?.receiveMailTopTipStr
            binding.a.hint = viewModel.languageStr.value?.receiveMailTopTipStr
            binding.f.text = viewModel.languageStr.value?.receiveMailStr
            binding.f.setBackgroundResource(R.drawable.btn_bg_green)
            R.color.green_button_text_color
        } else {
            // 领取邀请码
            binding.d.text = viewModel.languageStr.value?.inviteCodeRegisterStr
            binding.e.text = viewModel.languageStr.value?.registerLimitExplainStr
            binding.a.hint = viewModel.languageStr.value?.inputInviteCodeTipStr
            binding.f.text = viewModel.languageStr.value?.startRegisterStr
            binding.f.setBackgroundResource(R.drawable.btn_bg_sky)
            R.color.blue_button_text_color
        }
        binding.f.setTextColor(ContextCompat.getColorStateList(requireContext(), btncolor))
        binding.f.setOnClickListener(
            ButtonClickListener.receiveMailClick(
                this
            )
        )
        // Focus moves to the input before the keyboard is shown, so typing starts there right
        // away.
        binding.a.requestFocus()
        KeyboardUtils.showKeyboard(binding.a)
    }

    override fun getLayoutId(): Int = R.layout.fragment_receive_mail
}

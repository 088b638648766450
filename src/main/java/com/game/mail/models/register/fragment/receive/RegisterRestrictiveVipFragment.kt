/*
 * Checks an address typed for a length-restricted VIP invite code, then opens the payment dialog
 * for the code's plan. onViewCreated enables the next button only while there is text. next()
 * normalises the text, applies the address rules in a fixed order, and shows the first error that
 * fails. A free-looking address starts the loading view and is handed to checkAccount.
 * RestrictiveVipHandler receives the answer along with the address. The companion's
 * showPaymentDialog ends that loading view and opens the dialog for the matching plan in
 * AppConfig.payments.
 */
package com.game.mail.models.register.fragment.receive

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterRestrictiveVipBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.UiUtils

/**
 * The VIP address of an invite code that fixes the address length (arguments "inviteCode", "vipId",
 * "length"): a free address of exactly that many characters goes on to the payment dialog of the
 * code's plan, then to the password step.
 */
class RegisterRestrictiveVipFragment : BaseRegisterFragment<FragmentRegisterRestrictiveVipBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_register_restrictive_vip

    val accountViewModel: AccountViewModel by viewModels()

    val inviteCode: String by lazy { arguments?.getString("inviteCode", "") ?: "" }
    /**
     * If the argument is missing, this is 0.
     */
    private val length: Int by lazy { arguments?.getInt("length", 0) ?: 0 }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the shared language LiveData has no value yet, the global strings are used.
        val language = viewModel.languageStr.value ?: AppGlobals.language
        binding.titleBar.setOnBackClickListener { popBackStackFragment() }
        binding.tvTitle.text = language.receiveCodeRegisterStr
        binding.tvTip.text = language.vipRegisterTipStr
        binding.btnNext.text = language.nextStepStr
        binding.btnNext.isEnabled = false
        // Each edit hides the error that next() may have shown, so a stale error never stays on
        // screen under new input.
        binding.a.doAfterTextChanged {
            binding.g.setVisibleOrGone(false)
            binding.btnNext.isEnabled = !it.isNullOrEmpty()
        }
        binding.btnNext.setOnClickListener { next() }
        binding.a.requestFocus()
        KeyboardUtils.showKeyboard(binding.a)
    }

    /** The rules of a VIP address, with the length the invite code fixes; a free one goes on. */
    private fun next() {
        val language = viewModel.languageStr.value ?: AppGlobals.language
        // Spaces are removed and letters lowercased before any rule runs, so " Ab C" is checked as
        // "abc".
        val username = binding.a.text.toString().replace(" ", "").lowercase()
        val error = when {
            // The length rule comes first, so first() and last() below only run on a string of
            // exactly length characters. With length 5, "ab__c" fails here, "_abcd" fails the
            // prefix rule, "abcd_" fails the suffix rule, and "ab_cd" passes.
            username.length != length || username.contains("__") -> language.mail_LimitError
            !username.first().isLetterOrDigit() -> language.mailPreLimitError
            !username.last().isLetterOrDigit() -> language.mailSufLimitError
            else -> null
        }
        if (error != null) {
            binding.g.setVisibleOrGone(true)
            binding.g.text = error
            return
        }
        val address = "$username@mail.example"
        showLoading(true)
        // Loading stays on until the check answers; RestrictiveVipHandler gets both the result and
        // the address.
        accountViewModel.checkAccount(address).observe(viewLifecycleOwner) { RestrictiveVipHandler(this, address).invoke(it) }
    }

    companion object {
        /** The payment dialog of the plan vipId. */
        fun showPaymentDialog(fragment: RegisterRestrictiveVipFragment, address: String, vipId: Int, inviteCode: String) {
            // Loading ends first, so both the missing-plan path and the dialog path leave no
            // spinner behind.
            fragment.hideLoading()
            // This is null when the plans are not loaded yet or no plan has this id; either way
            // the info-error toast is shown.
            val payment = AppConfig.payments?.find { it.id == vipId }
            if (payment == null) {
                UiUtils.showToast(AppGlobals.language.receiveCodeInfoErrorStr)
                return
            }
            // Confirmed, the password step follows.
            DialogHelper.showMailCodeDialog(fragment.requireContext(), address, payment) { ok ->
                if (ok) {
                    // Only a confirmed dialog moves on; a cancelled one leaves the user on this
                    // page to try again.
                    fragment.addFragment(RegisterPasswordFragment.Factory.newInstance(address, inviteCode), "RegisterPasswordFragment")
                }
            }
        }
    }
}

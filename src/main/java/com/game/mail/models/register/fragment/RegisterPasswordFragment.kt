/*
 * Builds a two-entry form from binding.a and binding.b. Each entry gets a checked-change listener
 * that swaps between masked and plain text, a clear button, a focus colour (l, m) and a watcher
 * (PasswordWatcher, RePasswordWatcher). Each watcher calls refreshSubmitButton, which enables
 * binding.k only when both entries hold six or more characters. flag, address and inviteCode come
 * from the arguments written by Factory.newInstance; in this file flag only picks the style of k.
 */
package com.game.mail.models.register.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterPasswordBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.local.ButtonClickListener
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.disablePasteCopyCut

class RegisterPasswordFragment :
    BaseRegisterFragment<FragmentRegisterPasswordBinding>() {

    /**
     * Read once, on first access. A missing Bundle or key gives 0, which selects the else styling
     * below.
     */
    val flag by lazy { arguments?.getInt("INTENT_KEY_FLAG", 0) ?: 0 }

    /**
     * Missing arguments give an empty string, here and for inviteCode.
     */
    val address by lazy { arguments?.getString("INTENT_KEY_ADDRESS", "") ?: "" }

    val inviteCode by lazy { arguments?.getString("INTENT_KEY_INVITE_CODE", "") ?: "" }

    /**
     * Scoped by viewModels() to this fragment, so it lives as long as the fragment.
     */
    val accountViewModel by viewModels<AccountViewModel>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.g.setOnBackClickListener {
            popBackStackFragment()
        }

        binding.a.disablePasteCopyCut(false)

        binding.e.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.a.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.a.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //光标置后
            binding.a.setSelection(binding.a.text?.length ?: 0)
        }

        binding.a.addTextChangedListener(PasswordWatcher(this))

        // Every focus change first resets l to the base colour, then overrides it only when a
        // gains focus, so losing focus needs no branch of its own.
        binding.a.setOnFocusChangeListener { _, hasFocus ->
            binding.l.setBackgroundColor(0xFF4E4DFF.toInt())
            if(hasFocus) {
                binding.l.setBackgroundColor(Color.parseColor("#0022D3"))
            }
        }

        binding.c.setOnClickListener {
            // setText("") also runs PasswordWatcher, so i is hidden, l is reset and k is disabled,
            // since 0 < 6.
            binding.a.setText("")
            binding.c.setVisibleOrGone(false)
        }

        binding.b.disablePasteCopyCut(false)

        binding.f.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.b.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.b.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //光标置后
            binding.b.setSelection(binding.b.text?.length ?: 0)
        }

        binding.b.addTextChangedListener(RePasswordWatcher(this))

        binding.b.setOnFocusChangeListener { _, hasFocus ->
            binding.m.setBackgroundColor(0xFF4E4DFF.toInt())
            if(hasFocus) {
                binding.m.setBackgroundColor(Color.parseColor("#0022D3"))
            }
        }

        binding.d.setOnClickListener {
            // Runs RePasswordWatcher the same way, leaving k disabled.
            binding.b.setText("")
            binding.d.setVisibleOrGone(false)
        }

        // The password rules, then the step of the flag: payment (1), phone binding (0) or register (2).
        binding.k.setOnClickListener(ButtonClickListener.setPasswordClick(this))

        // Factory.newInstance always passes 2, so fragments it builds take this branch. The
        // default 0 takes the else branch.
        if (flag == 1 || flag == 2) {
            binding.k.setBackgroundResource(R.drawable.bg_login_button_click)
            val torStateList = ContextCompat.getColorStateList(requireContext(), com.game.mail.R.color.color_fcfdff)
            binding.k.setTextColor(torStateList)
        } else {
            binding.k.setBackgroundResource(R.drawable.bg_register_before_button)
            val torStateList = ContextCompat.getColorStateList(requireContext(), com.game.mail.R.color.color_1a1a1a)
            binding.k.setTextColor(torStateList)
        }

        // Posting defers the focus request to the view's queue, after onViewCreated returns.
        // showKeyboard below runs at once.
        binding.h.post {
            binding.a.requestFocus()
        }

        KeyboardUtils.showKeyboard(binding.a)
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_password

    fun refreshSubmitButton() {
        // Elvis binds tighter than >=, so a null text counts as length 0. For example, lengths 6
        // and 5 give false, and 6 and 6 give true.
        binding.k.isEnabled = binding.a.text?.length ?: 0 >= 6 && binding.b.text?.length ?: 0 >= 6
    }

    object Factory {
        @JvmStatic
        fun newInstance(address: String, inviteCode: String): RegisterPasswordFragment {
            val fragment = RegisterPasswordFragment()
            fragment.arguments = Bundle().apply {
                putInt("INTENT_KEY_FLAG", 2)
                putString("INTENT_KEY_ADDRESS", address)
                putString("INTENT_KEY_INVITE_CODE", inviteCode)
            }
            return fragment

        }
    }
}

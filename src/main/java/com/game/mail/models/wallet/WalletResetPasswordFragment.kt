/*
 * Shows the wallet password-change screen, with a live strength meter, a show/hide toggle and
 * field checks done when confirm is tapped. If the mnemonic field has text, the confirm tap goes
 * to DialogActionClickListener instead. Otherwise, once every check passes, it calls
 * walletViewModel.modifyPasswordAction and observes the returned LiveData. FunctionObserver adapts
 * ModifyResultHandler for that, and the handler hides the loading shown at submit, then goes back
 * on success and shows a toast either way.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletResetPasswordBinding
import com.game.mail.dialogfragment.DialogActionClickListener
import com.game.mail.models.wallet.transfer.ObserverAdapter
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import app.config.AppGlobals

class WalletResetPasswordFragment :
    WalletBaseFragment<FragmentWalletResetPasswordBinding>() {

    override fun initView() {
        applyActivityTheme(AppGlobals.language.getWalletResetPasswordStr())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val language = AppGlobals.language

        // password strength
        binding.tvStrengthProgress.text = language.getWeakStr()

        // show label
        binding.tvShow.text = language.getShowStr()

        // show password
        binding.tvShow.setOnClickListener {
            binding.apply {
                // The current label text is the toggle state. While it reads the show string the
                // password is hidden, so newIdx 1 reveals it and relabels to hidden; any other
                // label hides it again.
                val newIdx = when (tvShow.text) {
                    language.getShowStr() -> 1
                    else -> 0
                }
                tvShow.text = if (newIdx == 1) language.hiddenStr else language.getShowStr()
                ClipboardUtils.setPasswordVisible(etPassword, newIdx == 1, PasswordTransformationMethod.getInstance())
            }
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val password = s?.toString() ?: ""
                val score = WalletUtils2.strengthOf(password)
                val length = password.length
                val strengthProgress = binding.vStrengthProgress
                val strengthText = binding.tvStrengthProgress
                // level from the score and the password length
                val level = if (score < 2) {
                    when {
                        length <= 12 -> 1
                        length > 16 -> 3
                        else -> 2
                    }
                } else if (length > 12) {
                    3
                } else {
                    2
                }
                WalletUtils2.showStrength(strengthProgress, strengthText, level)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.tvConfirm.setOnClickListener {
            // With the mnemonic typed in, the password is reset by it instead of the old one.
            if (binding.etMnemonics.text.isNotBlank()) return@setOnClickListener DialogActionClickListener(this, 12).onClick(it)
            // Inputs are trimmed, so a whitespace-only old password counts as empty and gets the
            // hint toast.
            val oldPassword = binding.etOldPassword.text.toString().trim()
            if (oldPassword.isEmpty()) {
                UiUtils.showToast(language.getPasswordHintStr())
                return@setOnClickListener
            }

            // Checks run in a fixed order: empty, then same as old, then the confirm field.
            // Because the comparison is made after trimming, values that differ only in outer
            // spaces count as the old password.
            when (val password = binding.etPassword.text.toString().trim()) {
                "" -> {
                    UiUtils.showToast(language.getPasswordHintStr())
                    return@setOnClickListener
                }

                oldPassword -> {
                    UiUtils.showToast(language.getNotOldPasswordStr())
                    return@setOnClickListener
                }

                else -> {
                    when (binding.etConfirmPassword.text.toString().trim()) {
                        "" -> {
                            // An empty confirm field gets the hint shown as a toast.
                            UiUtils.showToast(language.getLabelIntHintStr())
                            return@setOnClickListener
                        }

                        // Only a confirm value matching the new password sends the request; any
                        // other non-empty value shows the mismatch toast.
                        password -> {
                            walletViewModel.modifyPasswordAction(
                                oldPassword,
                                password,
                            ).observe(this@WalletResetPasswordFragment, FunctionObserver(ModifyResultHandler(this@WalletResetPasswordFragment)))
                            // The loading shown here is hidden by ModifyResultHandler when the
                            // LiveData delivers its result.
                            showLoading(false)
                        }

                        else -> UiUtils.showToast(language.getPasswordMismatchStr())
                    }
                }
            }
        }
    }

    /**
     * Gets the Boolean from the modifyPassword flow and turns it into navigation and a toast.
     */
    class ModifyResultHandler(private val fragment: WalletResetPasswordFragment) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            fragment.hideLoading()
            val language = AppGlobals.language

            val message = if (success) {
                // On success the screen is left first, and the success toast is shown afterwards.
                fragment.goBack()
                language.getModifySuccessStr()
            } else {
                language.getModifyFailureStr()

            }
            UiUtils.showToast(message)
        }
    }

    /** transfer.ObserverAdapter under the name that the reset listener uses; it takes any LiveData value type. */
    class FunctionObserver<T>(delegate: (T) -> Unit) : Observer<Any?> {
        private val adapter = ObserverAdapter(delegate)

        @Suppress("UNCHECKED_CAST")
        override fun onChanged(value: Any?) {
            adapter.onChanged(value as T)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_reset_password
    }

}

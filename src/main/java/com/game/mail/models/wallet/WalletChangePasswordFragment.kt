/*
 * Runs the change-password screen. As the user types, a strength level from 1 to 3 is worked out
 * and drawn on a progress view. The show-password toggle and the confirm button are wired to
 * shared click listeners by numeric code. PasswordChangeResultHandler receives the outcome of the
 * change: it hides the loading state and, on success, navigates back and shows a toast.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletChangePasswordBinding
import com.game.mail.dialogfragment.ClickListener
import com.game.mail.models.account.setting.SecondaryClickListener
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.mail.utils.UiUtils
import app.config.AppGlobals

class WalletChangePasswordFragment : WalletBaseFragment<FragmentWalletChangePasswordBinding>() {

    override fun getLayoutId() = R.layout.fragment_wallet_change_password

    override fun initView() {
        applyActivityTheme(title = AppGlobals.language.getChangePasswordStr())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 密码安全程度
        binding.tvStrengthProgress.text = AppGlobals.language.getWeakStr()

        // 设置查看密码
        binding.tvShowPassword.text = AppGlobals.language.getShowStr()
        binding.tvShowPassword.setOnClickListener(
            SecondaryClickListener(
                this,
                9
            )
        )

        // 密码强度检查
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is graded as an empty password.
                val text = s?.toString() ?: ""
                val strength = WalletUtils2.strengthOf(text)
                // A score below 2 is graded by length alone: up to 12 characters gives 1, 13 to 16
                // gives 2, and longer gives 3. A score of 2 or more gives 3 above 12 characters
                // and 2 otherwise. For example, a 14-character password scoring 1 gets level 2.
                val strengthLevel = when {
                    strength < 2 -> {
                        when {
                            text.length <= 12 -> 1
                            text.length in 13..16 -> 2
                            else -> 3
                        }
                    }
                    text.length > 12 -> 3
                    else -> 2
                }
                WalletUtils2.showStrength(
                    binding.vStrengthProgress,
                    binding.tvStrengthProgress,
                    strengthLevel
                )
            }

        })

        // 绑定按钮点击事件
        binding.btnConfirm.setOnClickListener(
            ClickListener(
                this,
                11
            )
        )
    }

    inner class PasswordChangeResultHandler : (Boolean) -> Unit {
        /**
         * Only a successful result leaves the screen. On failure the loading indicator is hidden
         * and the user stays on the form with no message.
         */
        override fun invoke(p1: Boolean) {
            hideLoading()
            if (p1) {
                goBack()
                UiUtils.showToast(AppGlobals.language.getModifySuccessStr())
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

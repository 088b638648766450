/*
 * Drives focus styling for two screens through one listener, chosen by type. With type 0 it treats
 * the fragment as a LoginFragment and styles the address field; with any other type it treats it
 * as a ResetPasswordFragment and styles the repeat-password field. A type that does not match the
 * fragment's class fails the cast with a ClassCastException.
 */
package com.game.mail.models.register.fragment

import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.reset.ResetPasswordFragment
import com.game.mail.utils.focusColor

class FocusChangeListener(
    private val fragment: BaseRegisterFragment<*>,
    private val type: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (this.type) {
            0 -> {
                (fragment as LoginFragment).apply {
                    // Spaces are removed before the emptiness check, so an input of only "   "
                    // keeps the delete icon hidden even when the field is focused.
                    binding.ivDeleteAddress.setVisibleOrGone(
                        binding.inputAddress.text?.toString()?.replace(" ", "")?.isNotEmpty() == true && hasFocus,
                    )
                    // 根据焦点状态和错误提示是否显示设置边框颜色
                    val hasError = binding.tvAddressError.isVisible
                    val focusColor = hasFocus.focusColor(hasError)
                    binding.lineAddress.setBackgroundColor(focusColor)
                }
            }

            else -> {
                (fragment as ResetPasswordFragment).apply {
                    binding.ivDeleteRePassword.setVisibleOrGone((binding.etRePassword.text?.isNotEmpty() == true) && hasFocus)
                    // Unlike the login branch, this colour ignores any error state: focused gives
                    // "#4E4DFF" and unfocused gives "#F4F5F6".
                    val mailFocusedColor = if (hasFocus) "#4E4DFF" else "#F4F5F6"
                    fragment.binding.lineRePassword.setBackgroundColor(
                        mailFocusedColor.toColorInt(),
                    )
                }
            }
        }
    }
}

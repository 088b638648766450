/*
 * Reacts to each edit of the address field on the VIP registration screen. It hides the error
 * text, enables the next button only when the field holds text, and shows binding.f only while the
 * field is empty. It then fits the font to the field by stepping a paint shared from the fragment
 * down until the measured text width fits. Finally it applies a shader sized to that width and
 * sets the field's text size.
 */
package com.game.mail.models.register.fragment

import android.text.Editable
import android.text.TextWatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.utils.createTextShader
import com.game.mail.utils.spToPx

class AddressTextWatcher(
    private val fragment: RegisterVipAccountFragment
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.tvError.setVisibleOrGone(false)
        val binding = fragment.binding
        val text = binding.etUserName.text?.toString().orEmpty()
        val enable = text.isNotEmpty()
        binding.btnNext.isEnabled = enable
        binding.f.setVisibleOrGone(text.isEmpty())

        val context = fragment.requireContext()

        // Shrink the text size until the address fits into the input width
        val maxWidth = binding.etUserName.width -
            binding.etUserName.paddingStart -
            binding.etUserName.paddingEnd
        // A width of zero or less means the field has not been laid out yet, and returning here
        // also skips the shader and text-size update.
        if (maxWidth <= 0) return
        var textSize = 49f
        var w = Float.MAX_VALUE
        // w starts at Float.MAX_VALUE, so the loop always runs at least once. The size drops by 1
        // before each measure, so the largest size tried is 48. Empty text measures 0 and stops at
        // 48. The measuring uses titlePaint, not the field's own paint, so the field is only
        // changed after the loop.
        while (w > maxWidth) {
            textSize -= 1
            fragment.titlePaint.value.textSize =
                context.spToPx(textSize)
            w = fragment.titlePaint.value
                .measureText(text)
        }

        binding.etUserName.paint.shader = createTextShader(
            w, binding.etUserName.height
        )
        if (binding.etUserName.textSize != textSize) {
            binding.etUserName.textSize = textSize
        }
    }
}

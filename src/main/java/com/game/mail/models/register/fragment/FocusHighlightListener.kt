/*
 * One focus listener serves two screens, chosen by kind. Kind 0 treats target as a
 * BindPhoneFragment2 and colors its underline view by focus. Any other kind treats target as a
 * SearchActivity, showing binding.c while focused and hiding both it and the soft keyboard on
 * focus loss. The casts are unchecked, so a target that does not match its kind throws
 * ClassCastException.
 */
package com.game.mail.models.register.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.search.SearchActivity

class FocusHighlightListener(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as BindPhoneFragment2
                val color = Color.parseColor(
                    if (hasFocus) "#4E4DFF" else "#F4F5F6"
                )
                fragment.binding.vLine.setBackgroundColor(color)
            }
            else -> {
                val activity = target as SearchActivity
                if (hasFocus) {
                    activity.binding.c.setVisibleOrGone(true)
                } else {
                    activity.binding.c.setVisibleOrGone(false)
                    val imm = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as? InputMethodManager
                    // The keyboard is hidden through the window token of binding.a. If the service
                    // lookup does not return an InputMethodManager, the as? cast leaves imm null
                    // and the call is skipped.
                    imm?.hideSoftInputFromWindow(
                        activity.binding.a.windowToken,
                        0
                    )
                }
            }
        }
    }
}

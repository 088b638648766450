/*
 * Handles the search key on the activity's search field by hiding the keyboard.
 */
package com.game.mail.models.local

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.game.mail.utils.KeyboardUtils

class EditorActionListener(private val activity: LocalActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only for the search action, which consumes it; any other action returns
        // false.
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                KeyboardUtils.hideKeyboard(activity.binding.etSearch)
                return true
            }
            else -> false
        }
    }
}

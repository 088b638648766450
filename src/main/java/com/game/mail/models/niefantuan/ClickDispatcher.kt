/*
 * Forwards every click to the listener; each type value takes the same path.
 */
package com.game.mail.models.niefantuan

import android.view.View

class ClickDispatcher(val type: Int, val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> listener(v)
            else -> listener(v)
        }
    }
}

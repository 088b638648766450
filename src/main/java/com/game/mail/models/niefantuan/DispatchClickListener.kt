package com.game.mail.models.niefantuan

import android.view.View

/**
 * Click listener whose type selects the handling; type 1 hands the click to target, a
 * `(View) -> Unit` (the prepare page's avatar ClickHandler).
 */
class DispatchClickListener(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (View) -> Unit).invoke(v)
            }
        }
    }
}

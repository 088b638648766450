/*
 * Routes a focus change by the integer type. Type 0 treats the target as the free-account register
 * fragment and sets the background of its binding's h view to one color when focused and another
 * when not. Any other type treats the target as a VerifyCodeView, forwarding the event to its
 * external listener before running its own gained or lost hook.
 */
package com.game.mail.models.register.fragment

import android.graphics.Color
import android.view.View
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding
import com.game.widget.VerifyCodeView

class FocusChangeDispatcher(private val target: Any, private val type: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                // Each cast throws ClassCastException if the target does not match the type given
                // at construction.
                val fragment = target as FreeAccountRegisterFragment
                val parentColor = Color.parseColor(if (hasFocus) "#4E4DFF" else "#F4F5F6")
                (fragment.binding as FragmentRegisterAccountFreeBinding).h
                    .setBackgroundColor(parentColor)
            }
            else -> {
                val view = target as VerifyCodeView
                view.externalFocusListener?.onFocusChange(v, hasFocus)
                if (hasFocus) view.onFocusGained() else view.onFocusLost()
            }
        }
    }
}

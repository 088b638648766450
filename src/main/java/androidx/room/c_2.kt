/*
 * Runs one of four actions chosen by a: run the Runnable from b's getRemoveObserverRunnable, hide
 * the send-state row of a MainActivity, or show a formatted account or address in the tvAccount
 * view of a BindPhoneFragment or RegisterPasswordFragment.
 */
package androidx.room

import com.game.mail.databinding.ActivityMainBinding
import com.game.mail.databinding.FragmentBindingPhoneBinding
import com.game.mail.databinding.FragmentRegisterPasswordBinding
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.register.fragment.BindPhoneFragment
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.utils.ClipboardUtils

class c_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> (b.javaClass.getMethod("getRemoveObserverRunnable").invoke(b) as Runnable).run()
            1 -> {
                val activity = b as MainActivity
                val binding = activity.binding
                val sendState = (binding as ActivityMainBinding).llSendState
                ViewExtensions.setVisible(sendState, false)
            }
            2 -> {
                val fragment = b as BindPhoneFragment
                val text = ClipboardUtils.formatAddress(fragment.account)
                val paint = (fragment.binding as FragmentBindingPhoneBinding).tvAccount.paint
                // The shader is sized with measureText on the same formatted string and the same
                // paint, so the gradient width matches that exact text at the current text size.
                paint.setShader(ClipboardUtils.createGradientShader(paint.measureText(text), paint.textSize))
                (fragment.binding as FragmentBindingPhoneBinding).tvAccount.setText(text)
            }
            else -> {
                // Same steps as case 2, but the formatted text comes from the fragment's address
                // instead of its account.
                val fragment = b as RegisterPasswordFragment
                val text = ClipboardUtils.formatAddress(fragment.address)
                val paint = (fragment.binding as FragmentRegisterPasswordBinding).tvAccount.paint
                paint.setShader(ClipboardUtils.createGradientShader(paint.measureText(text), paint.textSize))
                (fragment.binding as FragmentRegisterPasswordBinding).tvAccount.setText(text)
            }
        }
    }
}

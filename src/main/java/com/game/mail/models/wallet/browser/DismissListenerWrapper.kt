/*
 * Wraps an optional dismiss listener. Closing the dialog first hides the soft keyboard if it is
 * open, then forwards the dismiss event.
 */
package com.game.mail.models.wallet.browser

import android.app.Activity
import android.content.DialogInterface
import com.game.mail.utils.KeyboardUtils

internal class DismissListenerWrapper(
    private val owner: WalletWeb3BrowserFragment,
    private val dismissListener: DialogInterface.OnDismissListener?
) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val activity: Activity? = owner.activity
        // When the fragment has no activity, neither the keyboard handling nor the wrapped
        // listener runs.
        if (activity != null) {
            // A keyboard height above zero is taken to mean the keyboard is showing.
            if (KeyboardUtils.getKeyboardHeight(activity.window) > 0) {
                KeyboardUtils.hideKeyboard(activity)
            }
            dismissListener?.onDismiss(dialog)
        }
    }

}

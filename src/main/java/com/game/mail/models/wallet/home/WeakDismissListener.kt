/*
 * Clears its WeakReference when the dialog is dismissed, so later get() calls on that reference
 * return null.
 */
package com.game.mail.models.wallet.home

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakDismissListener(
    val weakReference: WeakReference<*>
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        weakReference.clear()
    }
}

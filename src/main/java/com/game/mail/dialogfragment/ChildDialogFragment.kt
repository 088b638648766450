/*
 * A dialog fragment that stores a closing callback, shows itself under a fixed tag and runs the
 * callback each time it is dismissed.
 */
package com.game.mail.dialogfragment

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The dialog a [ParentDialogFragment] shows in its child fragment manager. */
class ChildDialogFragment : DialogFragment() {
    private var onClosed: (() -> Unit)? = null

    fun showWith(manager: FragmentManager, callback: () -> Unit) {
        onClosed = callback
        show(manager, "ChildDialogFragment")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Null when the dialog was opened by plain show(), so nothing runs then.
        onClosed?.invoke()
    }
}

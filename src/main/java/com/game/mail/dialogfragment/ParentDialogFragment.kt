package com.game.mail.dialogfragment

import androidx.fragment.app.DialogFragment

/**
 * A dialog that opens a [ChildDialogFragment] over itself (ActionClickListener action 0) and
 * closes together with it.
 */
open class ParentDialogFragment : DialogFragment() {

    /** Run when the child dialog is gone: the parent closes as well. */
    class ChildDialogCallback(private val fragment: ParentDialogFragment) : () -> Unit {
        override fun invoke() {
            if (fragment.isAdded) fragment.dismissAllowingStateLoss()
        }
    }
}

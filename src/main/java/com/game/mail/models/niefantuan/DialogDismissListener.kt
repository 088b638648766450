/*
 * Reacts to a dialog closing. Index 0 casts the target to NieFanTuanFragment, so any other target
 * type throws there, and updates that fragment's dialog states; any other index clears the current
 * captcha dialog reference.
 */
package com.game.mail.models.niefantuan

import android.content.DialogInterface
import com.game.mail.utils.TencentCaptchaDialog

class DialogDismissListener(val target: Any, val index: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (index) {
            0 -> {
                (target as NieFanTuanFragment).run {
                    dialogStates[1] = CountdownState.DISMISS
                    // The notify dialog is checked only while slot 2 is still waiting.
                    if (dialogStates[2] == CountdownState.WAIT) {
                        checkNotifyDialog()
                    }
                }
            }
            else -> {
                TencentCaptchaDialog.currentDialog = null
            }
        }
    }
}

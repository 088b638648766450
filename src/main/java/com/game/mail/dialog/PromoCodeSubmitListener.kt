/*
 * Checks a promo code entry and, when it is not blank, puts the dialog into a loading state before
 * passing the code to the submit callback.
 */
package com.game.mail.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.game.mail.R
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.utils.UiUtils
import app.config.AppGlobals

class PromoCodeSubmitListener(
    private val input: EditText?,
    private val nextView: TextView,
    private val dialog: AlertDialog,
    private val submitCallBack: (AlertDialog, String) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val inputText = input?.text?.toString() ?: ""
        // Input that is empty or only whitespace just shows a toast and submits nothing.
        if (inputText.isBlank()) {
            UiUtils.showToast(AppGlobals.language.pleaseInputPromoCodeStr)
            return
        }
        nextView.text = ""
        // The button is disabled before the callback runs, so a second tap cannot submit again.
        nextView.isEnabled = false
        // The ?. skips the loading view when the dialog's layout has no animation_view.
        val loadingView = dialog.findViewById<View>(R.id.animation_view)
        loadingView?.setVisibleOrGone(true)
        submitCallBack.invoke(dialog, inputText)
    }
}

package com.game.mail.models.poster

import androidx.appcompat.app.AlertDialog
import org.json.JSONObject

/** Inserts the link typed in the insert-link dialog (its address, and the text that shows it) into the body. */
class PosterHelper(private val activity: PosterActivity) : (String, String, AlertDialog) -> Unit {
    override fun invoke(url: String, alias: String, dialog: AlertDialog) {
        if (url.isNotEmpty()) {
            activity.binding.richEditor.exec("javascript:RE.insertLink(" + JSONObject.quote(url) + "," + JSONObject.quote(alias) + ");")
        }
        dialog.dismiss()
    }
}

/*
 * Action 0 opens the terms of service page in WebActivity, and any other action copies the text
 * from ClipboardUtils.getCopyText and shows a toast saying whether the copy worked.
 */
package com.game.mail.dialog

import android.content.Context
import android.view.View
import app.config.AppGlobals
import app.config.localizedFormat
import com.game.mail.models.web.WebActivity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils

class TermsCopyClickListener (val context: Context, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // localizedFormat builds the URL from a plain address and a pattern with a %s
                // slot, and the page title comes from the localized aboutUserAgreementStr.
                context.startActivity(
                    WebActivity.newIntent(context, localizedFormat("https://vip.mailhost.example/termofservice.html","https://vip.mailhost.example/termofservice_%s.html"), AppGlobals.language.aboutUserAgreementStr))
            }

            else -> {
                // The toast reports the Boolean that copyText returns.
                UiUtils.showToast(
                    if (ClipboardUtils.copyText(
                            context,
                            ClipboardUtils.getCopyText()
                        )
                    ) AppGlobals.language.copySuccessStr else AppGlobals.language.copyFailureStr
                )
            }
        }
    }
}

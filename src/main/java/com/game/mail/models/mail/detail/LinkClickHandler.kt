/*
 * Sorts tapped text into an email address or a web URL and posts the matching runnable through
 * MainHandler. Null, empty or unmatched text does nothing.
 */
package com.game.mail.models.mail.detail

import android.util.Patterns
import com.game.mail.utils.MainHandler

class LinkClickHandler(private val fragment: MailDetailFragment) : (String?) -> Unit {

    override fun invoke(data: String?) {
        fragment.run {
            if (data != null && data.isNotEmpty()) {
                // Email is checked first, so text that matches both patterns takes the email path.
                if (Patterns.EMAIL_ADDRESS.matcher(data).matches()) {
                    MainHandler.post(EmailLinkRunnable(this, data))
                } else if (Patterns.WEB_URL.matcher(data).matches()) {
                    MainHandler.post(WebLinkRunnable(this, data))
                }
            }
        }
    }
}

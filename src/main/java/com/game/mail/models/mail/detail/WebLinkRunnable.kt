/*
 * Posted runnable that hands a web URL to handleLink with flag false.
 */
package com.game.mail.models.mail.detail

class WebLinkRunnable(
    private val fragment: MailDetailFragment,
    private val url: String,
) : Runnable {

    override fun run() {
        fragment.handleLink(url, false)
    }

}

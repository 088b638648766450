/*
 * Posted runnable that hands an email address to handleLink with its flag true.
 */
package com.game.mail.models.mail.detail

class EmailLinkRunnable(
    private val fragment: MailDetailFragment,
    private val address: String,
) : Runnable {

    override fun run() {
        fragment.handleLink(address, true)
    }
}

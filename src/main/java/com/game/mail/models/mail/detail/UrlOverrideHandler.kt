/*
 * Sends the links the web view would load to handleLink. Mailto links are stripped of the prefix
 * and passed with flag true; all others are passed with false.
 */
package com.game.mail.models.mail.detail

import android.webkit.WebResourceRequest
import android.webkit.WebView

class UrlOverrideHandler(private val fragment: MailDetailFragment) : (WebView?, WebResourceRequest?) -> Boolean {

    override fun invoke(view: WebView?, request: WebResourceRequest?): Boolean {
        fragment.run {
            request ?.url ?.let {
                when {
                    it.toString().startsWith("mailto:") -> handleLink(it.toString().replace("mailto:", ""), true)
                    else -> handleLink(it.toString(), false)
                }
            }
        }
        // True keeps the web view from loading the URL itself.
        return true
    }
}

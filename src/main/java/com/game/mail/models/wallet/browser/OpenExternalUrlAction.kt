/*
 * Opens a non-web url as a VIEW intent in a new, cleared task. Any exception from parsing the url
 * or starting the activity is swallowed, so unhandled schemes simply do nothing.
 */
package com.game.mail.models.wallet.browser

import android.content.Intent
import android.net.Uri

internal class OpenExternalUrlAction(private val url: String, private val fragment: WalletWeb3BrowserFragment) : () -> Unit {
    override fun invoke() {
        try {
            Intent("android.intent.action.VIEW", Uri.parse(url)).let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(it)
            }
        } catch (e: Exception) {
            // 没有可处理该链接的应用时忽略
        }
    }
}

/*
 * When a page finishes, restores the close icon, shows the page title in the activity toolbar and
 * saves a browser history entry. The entry's name and icon fall back step by step when the
 * fragment arguments lack them.
 */
package com.game.mail.models.wallet.browser

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.saveBrowserHistory
import java.io.ByteArrayOutputStream

internal class PageFinishedAction(private val fragment: WalletWeb3BrowserFragment, private val view: WebView?, private val vConsoleJs: String) : () -> Unit {

    override fun invoke() {
        fragment.updateCloseIcon(true)
        var title = view?.title.orEmpty()
        val icon = view?.favicon
        (fragment.activity as? WalletActivity)?.let { activity ->
            activity.binding.tvTitle.text = title
        }

        // History is keyed by the fragment's url, not by the WebView's current url.
        val url = Uri.parse(fragment.url)
        var name = fragment.arguments?.getString("BUNDLE_NAME").orEmpty()
        // The name falls back to the title, and an empty title falls back to the first host label.
        // For example, "app.example.org" gives "app", and a null host gives an empty name. The
        // toolbar still shows the original title.
        if (name.isEmpty()) {
            if (title.isEmpty()) {
                title = url.host?.split(".")?.getOrNull(0).orEmpty()
            }
            name = title
        }

        // 没有传入图标地址时，优先使用网页图标，否则使用站点的 favicon
        fragment.arguments?.getString("BUNDLE_ICON_URL")
            .orEmpty().ifEmpty {
            // This fallback is the page favicon as base64 PNG text rather than a url. The site's
            // /favicon.ico path is used only when the page has no favicon.
            icon?.run {
                ByteArrayOutputStream().also {
                    compress(Bitmap.CompressFormat.PNG, 100, it)
                }.toByteArray().let { Base64.encodeToString(it, Base64.DEFAULT) }
            } ?: "https://${url.host}/favicon.ico"
        }.let { iconUrl ->
            fragment.walletViewModel.saveBrowserHistory(fragment.url, iconUrl, name)
        }
    }
}

/*
 * Drives the mini program activity's views from web view page events. A page start shows the web
 * view and hides the refresh layout, and a main-frame error swaps them back. A page finish
 * dismisses and clears the activity's loading dialog, then calls setLoadingVisible(true).
 */
package com.game.mail.models.miniprogram

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.mail.extension.setVisibleOrGone

class MiniProgramWebViewClient(val context: MiniProgramActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (null != context.loadingDialog) {
            context.loadingDialog?.dismiss()
        }
        // Clearing the field after dismissing means a later page finish finds no dialog and skips
        // it.
        context.loadingDialog = null
        context.setLoadingVisible(true)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        context.dataBinding.apply {
            llRefresh.setVisibleOrGone(false)
            webView.setVisibleOrGone(true)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource failures are ignored, and a null request counts as not main frame.
        if (request?.isForMainFrame != true) return
        context.dataBinding.apply {
            // A load error on the main frame swaps the web view for the refresh layout until the next
            // page start.
            llRefresh.setVisibleOrGone(true)
            webView.setVisibleOrGone(false)
        }
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        context.setLoadingVisible(false)
        // Every link is reloaded in the same web view, and returning true stops WebView from
        // handling it again.
        return true
    }
}

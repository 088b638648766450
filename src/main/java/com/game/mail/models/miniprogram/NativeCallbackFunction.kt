/*
 * Calls the page's nativecallback JavaScript function with the given integer; for example, 3
 * becomes "javascript:nativecallback(3)".
 */
package com.game.mail.models.miniprogram

class NativeCallbackFunction(private val context: MiniProgramActivity) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        val callback = "javascript:nativecallback($p1)"
        context.dataBinding.webView.loadUrl(callback)
    }
}

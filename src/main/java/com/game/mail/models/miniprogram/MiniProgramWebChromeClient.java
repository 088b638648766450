/*
 * WebChromeClient that overrides progress updates with an empty handler, so page load progress is
 * ignored.
 */
package com.game.mail.models.miniprogram;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class MiniProgramWebChromeClient extends WebChromeClient {
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
    }
}

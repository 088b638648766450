package com.game.mail.models.wallet.browser;

import android.webkit.ValueCallback;

/**
 * Callback for script evaluation results.
 */
public final class ScriptResultCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
        // the script result is ignored
    }
}

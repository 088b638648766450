/*
 * Handles back presses for the browser fragment. It steps back in the WebView history while there
 * is any history, and otherwise leaves through the owner's goBack.
 */
package com.game.mail.models.wallet.browser;

import androidx.activity.OnBackPressedCallback;

public final class BrowserBackCallback extends OnBackPressedCallback {

    public final WalletWeb3BrowserFragment owner;

    @Override
    public void handleOnBackPressed() {
        if (owner.getWebView().canGoBack()) {
            owner.getWebView().goBack();
        } else {
            owner.goBack();
        }
        // Runs in both branches, resetting the close icon with false after every back press.
        owner.updateCloseIcon(false);
    }

    public BrowserBackCallback(final WalletWeb3BrowserFragment owner) {
        super(true);
        this.owner = owner;
    }
}

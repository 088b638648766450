/*
 * Holds the FrameLayout and ProgressBar of the browser layout for callers to read. The protected
 * constructor only stores views already found by its subclass. The static inflate and bind methods
 * defer to the data binding library, which picks the subclass from the layout id.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_web_3_browser: the views that the code reads, by their ids. */
public abstract class FragmentWalletWeb3BrowserBinding extends StaticLayoutBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The container comes from slot 1 and the progress bar from slot 2 of the Impl's array.
     */
    protected FragmentWalletWeb3BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentWalletWeb3BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout params and the tree stays
        // detached.
        return ViewDataBinding.<FragmentWalletWeb3BrowserBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletWeb3BrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentWalletWeb3BrowserBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser, null, false, null);
    }

    public static FragmentWalletWeb3BrowserBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_wallet_web_3_browser.
        return (FragmentWalletWeb3BrowserBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_web_3_browser);
    }
}

/*
 * Holds typed references to five views of the browser search layout: one EditText, one ImageView
 * and three RecyclerViews. The protected constructor stores views its subclass has already found.
 * The static inflate and bind methods are the entry points, and both go through the data binding
 * library with no binding component.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_web_3_browser_search: the views that the code reads, by their ids. */
public abstract class FragmentWalletWeb3BrowserSearchBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Each of the three RecyclerViews is a separate list, so each needs its own adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvChains;

    @NonNull
    public final RecyclerView rvHint;

    /**
     * The arguments follow slots 1 to 5 of the Impl's id table. Swapping two RecyclerView
     * arguments would still compile but mix up the fields.
     */
    protected FragmentWalletWeb3BrowserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivDelete, RecyclerView rvHistory, RecyclerView rvChains, RecyclerView rvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.rvHistory = rvHistory;
        this.rvChains = rvChains;
        this.rvHint = rvHint;
    }

    @NonNull
    public static FragmentWalletWeb3BrowserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params only and the tree is not added to
        // it.
        return ViewDataBinding.<FragmentWalletWeb3BrowserSearchBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser_search, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletWeb3BrowserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentWalletWeb3BrowserSearchBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser_search, null, false, null);
    }

    public static FragmentWalletWeb3BrowserSearchBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from
        // fragment_wallet_web_3_browser_search.
        return (FragmentWalletWeb3BrowserSearchBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_web_3_browser_search);
    }
}

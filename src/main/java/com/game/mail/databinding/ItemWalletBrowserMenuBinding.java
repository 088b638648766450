/*
 * Wraps the root of item_wallet_browser_menu, which exposes no child views by id, so the binding
 * only carries the root. inflate creates the view and hands it to bind, and callers take the view
 * from getRoot.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_wallet_browser_menu. */
public final class ItemWalletBrowserMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemWalletBrowserMenuBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletBrowserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletBrowserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand, so that the return value is the menu root rather than
        // the parent; a null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.item_wallet_browser_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletBrowserMenuBinding bind(@NonNull View rootView) {
        // Performs no lookups, so the only failure is ClassCastException when the root is not a
        // LinearLayout.
        return new ItemWalletBrowserMenuBinding((LinearLayout) rootView);
    }
}

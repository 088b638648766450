/*
 * Gives typed access to the two child views, a text and an image, of one
 * item_wallet_home_dialog_chain view. inflate creates the view and passes its root to bind. bind
 * resolves both ids below the root before it builds the object.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_wallet_home_dialog_chain. */
public final class ItemWalletHomeDialogChainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is a TextView even though its id is background, so the view with that id in the
     * layout has to be a TextView for bind to succeed.
     */
    @NonNull
    public final TextView background;

    @NonNull
    public final ImageView icon;

    private ItemWalletHomeDialogChainBinding(@NonNull LinearLayout rootView, @NonNull TextView background, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.background = background;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletHomeDialogChainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletHomeDialogChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand, so the inflater returns this view rather than the
        // parent; attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_wallet_home_dialog_chain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletHomeDialogChainBinding bind(@NonNull View rootView) {
        // An absent id throws NullPointerException with its full resource name, and a view of
        // another type throws ClassCastException on assignment; background is checked before icon.
        TextView background = ViewBindings.findChildViewById(rootView, R.id.background);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.background));
        }
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        // The cast to LinearLayout follows both lookups and fails with ClassCastException for any
        // other root type.
        return new ItemWalletHomeDialogChainBinding((LinearLayout) rootView, background, icon);
    }
}

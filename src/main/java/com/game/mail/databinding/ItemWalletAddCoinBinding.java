/*
 * Gives typed access to a LinearLayout row with a CheckBox, an icon ImageView and two TextViews, a
 * symbol and an address. inflate inflates the layout detached, adds it to the parent on request,
 * and passes the root to bind. bind resolves the four children in order and throws
 * NullPointerException naming the first missing id before it casts the root.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_wallet_add_coin. */
public final class ItemWalletAddCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAdd;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvAddress;

    private ItemWalletAddCoinBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAdd, @NonNull ImageView ivIcon, @NonNull TextView tvSymbol, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.cbAdd = cbAdd;
        this.ivIcon = ivIcon;
        this.tvSymbol = tvSymbol;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root, which bind casts. parent must be
        // non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_wallet_add_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletAddCoinBinding bind(@NonNull View rootView) {
        // Order matters only for reporting: if both cbAdd and ivIcon are absent, the message names
        // cbAdd.
        CheckBox cbAdd = ViewBindings.findChildViewById(rootView, R.id.cbAdd);
        if (cbAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cbAdd));
        }
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivIcon));
        }
        TextView tvSymbol = ViewBindings.findChildViewById(rootView, R.id.tvSymbol);
        if (tvSymbol == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSymbol));
        }
        // tvAddress is looked up last, so it is reached only once the three earlier ids were
        // found.
        TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddress));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
        // succeeded.
        return new ItemWalletAddCoinBinding((LinearLayout) rootView, cbAdd, ivIcon, tvSymbol, tvAddress);
    }
}

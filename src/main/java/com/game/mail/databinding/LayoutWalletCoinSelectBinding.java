/*
 * View binding for layout_wallet_coin_select. inflate builds the tree without attaching it, adds
 * it to the parent if asked, and then calls bind. bind looks up the title, coin list and close
 * icon by id and wraps them with the root. A missing id throws a NullPointerException that names
 * it, so a layout that drops one of these views fails when it is inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/layout_wallet_coin_select. */
public final class LayoutWalletCoinSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvCoin;

    @NonNull
    public final ImageView ivClose;

    private LayoutWalletCoinSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvCoin, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvCoin = rvCoin;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWalletCoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWalletCoinSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with false: with true, inflate would return the parent, and bind would
        // search the wrong view.
        View root = inflater.inflate(R.layout.layout_wallet_coin_select, parent, false);
        if (attachToParent) {
            // The parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWalletCoinSelectBinding bind(@NonNull View rootView) {
        // Searches the children of rootView; each view must be of the declared type.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
        }
        RecyclerView rvCoin = ViewBindings.findChildViewById(rootView, R.id.rvCoin);
        if (rvCoin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvCoin));
        }
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivClose));
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new LayoutWalletCoinSelectBinding((LinearLayout) rootView, tvTitle, rvCoin, ivClose);
    }
}

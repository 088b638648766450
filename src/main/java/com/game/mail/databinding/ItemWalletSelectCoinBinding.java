/*
 * Gives typed access to the coin image, the balance and address texts and the check image of one
 * item_wallet_select_coin row. The inflate methods create the row and pass its root to bind. bind
 * resolves the four children in order and only then builds the object, so a caller can rely on
 * every field being present.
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

/** View binding of layout/item_wallet_select_coin. */
public final class ItemWalletSelectCoinBinding implements ViewBinding {
    /**
     * Root of the row; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvAddress;

    /**
     * The check image, which callers can show or hide to mark the chosen row; the binding only
     * holds the reference.
     */
    @NonNull
    public final ImageView ivCheck;

    private ItemWalletSelectCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoin, @NonNull TextView tvBalance, @NonNull TextView tvAddress, @NonNull ImageView ivCheck) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.tvBalance = tvBalance;
        this.tvAddress = tvAddress;
        this.ivCheck = ivCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletSelectCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and then attaches by hand, so layout params come from the parent and
        // the return value is the row root; a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_wallet_select_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletSelectCoinBinding bind(@NonNull View rootView) {
        // Lookups run in the order ivCoin, tvBalance, tvAddress, ivCheck, and the first absent id
        // throws NullPointerException with its full resource name.
        ImageView ivCoin = ViewBindings.findChildViewById(rootView, R.id.ivCoin);
        if (ivCoin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivCoin));
        }
        TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tvBalance);
        if (tvBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvBalance));
        }
        TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddress));
        }
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);
        if (ivCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivCheck));
        }
        // The root cast comes after the four lookups and throws ClassCastException when the root
        // is not a LinearLayout.
        return new ItemWalletSelectCoinBinding((LinearLayout) rootView, ivCoin, tvBalance, tvAddress, ivCheck);
    }
}

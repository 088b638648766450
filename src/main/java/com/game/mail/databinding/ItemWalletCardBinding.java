/*
 * Gives typed access to the name, address and balance texts and the eye image of one
 * item_wallet_card view. The inflate methods create the card and pass its root to bind. bind
 * resolves all four children before it calls the private constructor, so every public field is set
 * once a binding exists.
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

/** View binding of layout/item_wallet_card. */
public final class ItemWalletCardBinding implements ViewBinding {
    /**
     * Root of the card; bind casts to LinearLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final ImageView ivEye;

    private ItemWalletCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvAddress, @NonNull TextView tvBalance, @NonNull ImageView ivEye) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.tvBalance = tvBalance;
        this.ivEye = ivEye;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are dropped; use the three-argument
        // form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches separately, so the parent still provides layout params
        // while the card root is what bind receives.
        View root = inflater.inflate(R.layout.item_wallet_card, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletCardBinding bind(@NonNull View rootView) {
        // Each lookup searches below rootView, and an absent id throws NullPointerException naming
        // the full resource; the checks run in field order, so the first absent id is the one
        // reported.
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
        }
        TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddress));
        }
        TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tvBalance);
        if (tvBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvBalance));
        }
        // A view under this id that is not an ImageView fails with ClassCastException when the
        // lookup result is assigned.
        ImageView ivEye = ViewBindings.findChildViewById(rootView, R.id.ivEye);
        if (ivEye == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivEye));
        }
        // The root cast runs after all four children are found, and it throws ClassCastException
        // when the root is not a LinearLayout.
        return new ItemWalletCardBinding((LinearLayout) rootView, tvName, tvAddress, tvBalance, ivEye);
    }
}

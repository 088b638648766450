/*
 * Gives typed access to the five child views of one item_wallet_assets_manager row, so a caller
 * can set the name, address and balance texts, the icon, and the remove image without repeated id
 * lookups. Both inflate methods create the row and pass its root to bind. A caller can also call
 * bind directly on a root it inflated itself. bind looks up every child before it builds the
 * object, so a constructed instance holds no null view.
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

/** View binding of layout/item_wallet_assets_manager. */
public final class ItemWalletAssetsManagerBinding implements ViewBinding {
    /**
     * Top view of the row, which getRoot returns; bind casts the root to LinearLayout, so the
     * layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBalance;

    private ItemWalletAssetsManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivRemove, @NonNull TextView tvAddress, @NonNull ImageView ivIcon, @NonNull TextView tvBalance) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.ivRemove = ivRemove;
        this.tvAddress = tvAddress;
        this.ivIcon = ivIcon;
        this.tvBalance = tvBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletAssetsManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_* attributes, so use the
        // three-argument form when the row will go into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletAssetsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches by hand: the parent still supplies layout
        // params, and the inflater returns the row itself rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.item_wallet_assets_manager, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletAssetsManagerBinding bind(@NonNull View rootView) {
        // Ids are resolved below rootView in the order written, and the first one absent stops
        // binding with a NullPointerException carrying its full resource name; an edited layout
        // therefore fails here, not later when a field is used.
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
        }
        ImageView ivRemove = ViewBindings.findChildViewById(rootView, R.id.ivRemove);
        if (ivRemove == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivRemove));
        }
        TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddress));
        }
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivIcon));
        }
        TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tvBalance);
        if (tvBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvBalance));
        }
        // The cast comes only after all five lookups succeed; a root that is not a LinearLayout
        // throws ClassCastException at this point.
        return new ItemWalletAssetsManagerBinding((LinearLayout) rootView, tvName, ivRemove, tvAddress, ivIcon, tvBalance);
    }
}

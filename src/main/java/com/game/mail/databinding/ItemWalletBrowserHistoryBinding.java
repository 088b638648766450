/*
 * Gives typed access to the seven child views of an item_wallet_browser_history row: a title block
 * with its text, plus an entry with an icon, a name, a url, a delete image and a click area. The
 * inflate methods create the row and pass the root to bind, which resolves each child by id and
 * then builds the object. Callers use the public fields to fill the row and attach listeners, and
 * they use getRoot for the view to place in a container.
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

/** View binding of layout/item_wallet_browser_history. */
public final class ItemWalletBrowserHistoryBinding implements ViewBinding {
    /**
     * Root of the row; bind casts to LinearLayout, so the layout's top element has to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so the layout may use any view type for this id without a cast failing
     * in bind.
     */
    @NonNull
    public final View rlTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUrl;

    /**
     * Also a plain View, so any view type works under this id; a caller that needs a listener for
     * the whole entry sets it here.
     */
    @NonNull
    public final View clickArea;

    private ItemWalletBrowserHistoryBinding(@NonNull LinearLayout rootView, @NonNull View rlTitle, @NonNull TextView tvTitle, @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvUrl, @NonNull View clickArea) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvUrl = tvUrl;
        this.clickArea = clickArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are ignored; the
        // three-argument form keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and then attaches by hand, so the parent supplies layout params while the
        // inflater still returns the row root that bind expects.
        View root = inflater.inflate(R.layout.item_wallet_browser_history, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletBrowserHistoryBinding bind(@NonNull View rootView) {
        // Lookups run below rootView in field order, and the first absent id throws
        // NullPointerException with its full resource name; for example, a layout without
        // clickArea passes the first six lookups and fails on the last.
        View rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
        if (rlTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rlTitle));
        }
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
        }
        ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
        if (ivDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivDelete));
        }
        // An id of the wrong view type fails here with ClassCastException, because the generic
        // lookup result is cast to ImageView on assignment.
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivIcon));
        }
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
        }
        TextView tvUrl = ViewBindings.findChildViewById(rootView, R.id.tvUrl);
        if (tvUrl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvUrl));
        }
        View clickArea = ViewBindings.findChildViewById(rootView, R.id.clickArea);
        if (clickArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.clickArea));
        }
        // The root cast happens only after all seven lookups succeed, and it throws
        // ClassCastException for a root that is not a LinearLayout.
        return new ItemWalletBrowserHistoryBinding((LinearLayout) rootView, rlTitle, tvTitle, ivDelete, ivIcon, tvName, tvUrl, clickArea);
    }
}

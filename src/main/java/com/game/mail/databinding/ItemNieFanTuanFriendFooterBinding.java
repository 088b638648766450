/*
 * Gives typed access to a LinearLayout that holds one notification TextView. The constructor
 * resolves that child through find, so bind only casts the root. inflate inflates the layout
 * detached, adds it to the parent on request, and calls bind.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_nie_fan_tuan_friend_footer. */
public final class ItemNieFanTuanFriendFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNotify;

    private ItemNieFanTuanFriendFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // If tvNotify is not under the root, find throws before the object can be used.
        this.tvNotify = find(rootView, R.id.tvNotify);
    }

    /**
     * Uses ViewBindings.findChildViewById, which searches rootView's descendants but not rootView
     * itself. A null result turns into a NullPointerException that names the id.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNieFanTuanFriendFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNieFanTuanFriendFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, not parent. Attaching then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_nie_fan_tuan_friend_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNieFanTuanFriendFooterBinding bind(@NonNull View rootView) {
        return new ItemNieFanTuanFriendFooterBinding((LinearLayout) rootView);
    }
}

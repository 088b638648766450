/*
 * Gives typed access to a LinearLayout row with an avatar image and three texts. Unlike bindings
 * that look views up in bind, here the private constructor itself resolves all four children
 * through find, so bind only casts the root and constructs the object. inflate inflates the layout
 * detached, optionally attaches it, and then calls bind.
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

/** View binding of layout/item_nie_fan_tuan_friend. */
public final class ItemNieFanTuanFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvAvatarColor;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemind;

    private ItemNieFanTuanFriendBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order. The first missing id throws NullPointerException, and no
        // binding is built.
        this.ivAvatar = find(rootView, R.id.ivAvatar);
        this.tvAvatarColor = find(rootView, R.id.tvAvatarColor);
        this.tvName = find(rootView, R.id.tvName);
        this.tvRemind = find(rootView, R.id.tvRemind);
    }

    /**
     * Returns the descendant with the given id, typed by the receiving field. A null lookup
     * becomes a NullPointerException that carries the resource name in package:id/name form.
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
    public static ItemNieFanTuanFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNieFanTuanFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_nie_fan_tuan_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNieFanTuanFriendBinding bind(@NonNull View rootView) {
        return new ItemNieFanTuanFriendBinding((LinearLayout) rootView);
    }
}

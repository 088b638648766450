/*
 * Gives typed access to a FrameLayout whose four children show an avatar image, a status image and
 * two texts. inflate inflates the layout detached, optionally adds it to the parent, and then
 * calls bind. bind resolves every child through the shared find helper and builds the binding in
 * one expression.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_nie_fan_tuan_friend_avater. */
public final class ItemNieFanTuanFriendAvaterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvAvatarColor;

    @NonNull
    public final TextView tvMore;

    private ItemNieFanTuanFriendAvaterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivStatus, @NonNull TextView tvAvatarColor, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.tvAvatarColor = tvAvatarColor;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNieFanTuanFriendAvaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNieFanTuanFriendAvaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_nie_fan_tuan_friend_avater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNieFanTuanFriendAvaterBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right: the root cast first, then the lookups in field
        // order. So the first missing id is the one reported.
        return new ItemNieFanTuanFriendAvaterBinding((FrameLayout) rootView, find(rootView, R.id.ivAvatar), find(rootView, R.id.ivStatus),
                find(rootView, R.id.tvAvatarColor), find(rootView, R.id.tvMore));
    }

    /**
     * V is taken from the receiving parameter, so a view of the wrong type fails with
     * ClassCastException at the call. An absent id fails with a NullPointerException that names
     * it.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

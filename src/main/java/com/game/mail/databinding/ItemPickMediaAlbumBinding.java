/*
 * Gives typed access to a LinearLayout row with a name text, a cover image and a count text.
 * inflate inflates the layout detached, adds it to the parent when asked, and passes the root to
 * bind. bind looks up the three children in order, throws on the first one missing, and casts the
 * root.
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

/** View binding of layout/item_pick_media_album. */
public final class ItemPickMediaAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvCount;

    private ItemPickMediaAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivCover, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.ivCover = ivCover;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickMediaAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickMediaAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root that bind casts, while parent still supplies
        // layout params. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_pick_media_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickMediaAlbumBinding bind(@NonNull View rootView) {
        // findChildViewById returns null when rootView is not a ViewGroup, so a root that is not a
        // group fails here on tvName.
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
        }
        ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
        if (ivCover == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivCover));
        }
        TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
        if (tvCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCount));
        }
        // Reaching this line means all three ids were found. The cast still fails with
        // ClassCastException for any other root type.
        return new ItemPickMediaAlbumBinding((LinearLayout) rootView, tvName, ivCover, tvCount);
    }
}

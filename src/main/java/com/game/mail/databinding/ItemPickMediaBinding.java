/*
 * Gives typed access to a LinearLayout media cell with a camera image, a picture image and a
 * CheckBox. inflate inflates the layout detached, attaches it to the parent when asked, and passes
 * the root to bind. bind resolves the three children in order and throws NullPointerException
 * naming the first id it cannot find, so any variant of the layout that gets inflated must contain
 * all three.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_pick_media. */
public final class ItemPickMediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivImageSelectImage;

    @NonNull
    public final CheckBox checkBox;

    private ItemPickMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera, @NonNull ImageView ivImageSelectImage, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivImageSelectImage = ivImageSelectImage;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's root instead of parent. parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.item_pick_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickMediaBinding bind(@NonNull View rootView) {
        // The lookup searches only rootView's descendants, so a rootView that carries the id
        // itself would not satisfy it.
        ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.ivCamera);
        if (ivCamera == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivCamera));
        }
        ImageView ivImageSelectImage = ViewBindings.findChildViewById(rootView, R.id.ivImageSelectImage);
        if (ivImageSelectImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivImageSelectImage));
        }
        // The typed assignment casts the found view, so a view with id checkBox that is not a
        // CheckBox throws ClassCastException here.
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkBox));
        }
        return new ItemPickMediaBinding((LinearLayout) rootView, ivCamera, ivImageSelectImage, checkBox);
    }
}

/*
 * Gives typed access to a RelativeLayout cell with a CheckBox and an AppCompatImageView. inflate
 * inflates the layout detached, attaches it to the parent when asked, and passes the root to bind.
 * bind resolves both children, throws on the first missing one, and casts the root. The
 * constructor is public, so a binding can also be built from views already at hand without any
 * lookup.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_select_photo. */
public final class ItemSelectPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final AppCompatImageView itemImg;

    public ItemSelectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox, @NonNull AppCompatImageView itemImg) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout root, not parent. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
        CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkbox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkbox));
        }
        // The id is item_img while the field is itemImg. A view with this id that is not an
        // AppCompatImageView fails the typed assignment with ClassCastException.
        AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
        if (itemImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_img));
        }
        return new ItemSelectPhotoBinding((RelativeLayout) rootView, checkbox, itemImg);
    }
}

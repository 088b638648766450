/*
 * Gives typed access to a ConstraintLayout row that holds three text views and a separate
 * view_click view. inflate inflates the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind looks up the four children in a fixed order and throws on the
 * first one absent, so the layout must keep all four ids. The constructor is public, which lets
 * callers wrap views they already have without any lookup.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_local. */
public final class ItemLocalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final View viewClick;

    public ItemLocalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode, @NonNull TextView tvGroup, @NonNull TextView tvCountry, @NonNull View viewClick) {
        this.rootView = rootView;
        this.tvCode = tvCode;
        this.tvGroup = tvGroup;
        this.tvCountry = tvCountry;
        this.viewClick = viewClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's root, not parent. Here parent only
        // provides layout params, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalBinding bind(@NonNull View rootView) {
        // findChildViewById searches only below rootView, so a root whose own id is tv_code would
        // not count. The exception message names the id in package:id/tv_code form.
        TextView tvCode = ViewBindings.findChildViewById(rootView, R.id.tv_code);
        if (tvCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_code));
        }
        TextView tvGroup = ViewBindings.findChildViewById(rootView, R.id.tv_group);
        if (tvGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_group));
        }
        TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country);
        if (tvCountry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_country));
        }
        View viewClick = ViewBindings.findChildViewById(rootView, R.id.view_click);
        if (viewClick == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_click));
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ItemLocalBinding((ConstraintLayout) rootView, tvCode, tvGroup, tvCountry, viewClick);
    }
}

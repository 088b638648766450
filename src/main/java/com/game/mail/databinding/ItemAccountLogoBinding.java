/*
 * Binds the account-logo item layout with plain view binding rather than data binding: no binding
 * pass runs and nothing is observed. Both inflate overloads end in bind, which looks up the
 * ImageView and TextView by id and fails fast if either is absent. The root must be a FrameLayout,
 * because bind casts it to one.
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

/** View binding of layout/item_account_logo. */
public final class ItemAccountLogoBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tv;

    public ItemAccountLogoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only supplies layout params. The view is then added
        // below, which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_account_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountLogoBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants, not the root itself.
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
        if (ivLogo == null) {
            // The message names the missing id as a resource name, which the Resources of the root
            // view supply.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_logo));
        }
        TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
        if (tv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv));
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new ItemAccountLogoBinding((FrameLayout) rootView, ivLogo, tv);
    }
}

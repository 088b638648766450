/*
 * Gives typed access to a LinearLayout row that holds a name TextView and a check ImageView.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * they call bind directly on a view already inflated. bind looks up both children by id and throws
 * as soon as one is absent.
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

/** View binding of layout/item_language. */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivCheck;

    private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivCheck) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.ivCheck = ivCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own root rather than the
        // parent, and bind needs that root to cast. The parent, if given, still supplies layout
        // params, and attaching is done by addView only when asked, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
        }
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);
        if (ivCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivCheck));
        }
        return new ItemLanguageBinding((LinearLayout) rootView, tvName, ivCheck);
    }
}

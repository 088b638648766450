/*
 * Gives typed access to a LinearLayout row that holds an ImageView stored as b and a TextView
 * stored as c. inflate inflates the layout detached, adds it to the parent on request, and passes
 * the root to bind. bind looks both views up by id and builds the binding in one call.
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

/** View binding of layout/item_search_history. */
public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** the delete button of the row */
    @NonNull
    public final ImageView b;

    /** the keyword */
    @NonNull
    public final TextView c;

    private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull TextView c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        // b receives the view with id iv_history_delete and c the one with id tv_history_keyword.
        // The root cast throws ClassCastException if the root is not a LinearLayout.
        return new ItemSearchHistoryBinding((LinearLayout) rootView,
            ViewBindings.findChildViewById(rootView, R.id.iv_history_delete),
            ViewBindings.findChildViewById(rootView, R.id.tv_history_keyword));
    }
}

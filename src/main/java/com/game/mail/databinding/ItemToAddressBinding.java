/*
 * Gives typed access to a LinearLayoutCompat row with two AppCompatTextViews, a name and a value.
 * inflate inflates the layout detached, adds it to the parent when asked, and passes the root to
 * bind. bind finds the name view and then the value view, throws NullPointerException naming the
 * first missing id, and casts the root. The public constructor lets callers skip the lookup by
 * passing both views.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_to_address. */
public final class ItemToAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvToAddressName;

    @NonNull
    public final AppCompatTextView tvToAddressValue;

    public ItemToAddressBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvToAddressName, @NonNull AppCompatTextView tvToAddressValue) {
        this.rootView = rootView;
        this.tvToAddressName = tvToAddressName;
        this.tvToAddressValue = tvToAddressValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root. parent, if any, only gives layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_to_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToAddressBinding bind(@NonNull View rootView) {
        // A missing id is reported in package:id/tv_to_address_name form via getResourceName.
        AppCompatTextView tvToAddressName = ViewBindings.findChildViewById(rootView, R.id.tv_to_address_name);
        if (tvToAddressName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_to_address_name));
        }
        AppCompatTextView tvToAddressValue = ViewBindings.findChildViewById(rootView, R.id.tv_to_address_value);
        if (tvToAddressValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_to_address_value));
        }
        // The cast throws ClassCastException if the root is a plain LinearLayout rather than a
        // LinearLayoutCompat.
        return new ItemToAddressBinding((LinearLayoutCompat) rootView, tvToAddressName, tvToAddressValue);
    }
}

package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_local. */
public final class ItemLocalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvCode;

    private ItemLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroup, @NonNull TextView tvCountry, @NonNull TextView tvCode) {
        this.rootView = rootView;
        this.tvGroup = tvGroup;
        this.tvCountry = tvCountry;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalBinding bind(@NonNull View rootView) {
        TextView tvGroup = ViewBindings.findChildViewById(rootView, R.id.tvGroup);
        if (tvGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvGroup));
        }
        TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tvCountry);
        if (tvCountry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCountry));
        }
        TextView tvCode = ViewBindings.findChildViewById(rootView, R.id.tvCode);
        if (tvCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCode));
        }
        return new ItemLocalBinding((LinearLayout) rootView, tvGroup, tvCountry, tvCode);
    }
}

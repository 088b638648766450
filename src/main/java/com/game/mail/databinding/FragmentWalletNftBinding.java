/*
 * Binds the NFT layout with plain view binding rather than data binding: it looks up one TextView
 * by id and keeps it together with the root LinearLayout. Both inflate overloads funnel into bind,
 * which throws if that view is missing.
 */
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

/** View binding of layout/fragment_wallet_nft. */
public final class FragmentWalletNftBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it. A layout with another root type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView b;

    private FragmentWalletNftBinding(@NonNull LinearLayout rootView, @NonNull TextView b) {
        this.rootView = rootView;
        this.b = b;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletNftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout parameters. The
        // view is then added by hand, so passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wallet_nft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletNftBinding bind(@NonNull View rootView) {
        // The lookup searches the root's children and their descendants, but not the root itself.
        TextView b = ViewBindings.findChildViewById(rootView, R.id.b);
        if (b == null) {
            // The message gives the resource name of the missing id, so the failing layout can be
            // traced.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.b));
        }
        return new FragmentWalletNftBinding((LinearLayout) rootView, b);
    }
}

/*
 * Holds one view of the create-wallet loading layout, found by its id and stored by the
 * constructor in a final field. inflate and bind obtain the binding through the data binding
 * library from the layout id and cast it to this type.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_create_loading: the views that the code reads, by their ids. */
public abstract class FragmentWalletCreateLoadingBinding extends StaticLayoutBinding {
    @NonNull
    public final View a;

    /**
     * _localFieldCount goes to the superclass unchanged, and the subclass shown passes 0.
     */
    protected FragmentWalletCreateLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, View a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }

    @NonNull
    public static FragmentWalletCreateLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot picks between adding the tree to root and using root only for layout
        // params.
        return ViewDataBinding.<FragmentWalletCreateLoadingBinding>inflateInternal(inflater, R.layout.fragment_wallet_create_loading, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletCreateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root.
        return ViewDataBinding.<FragmentWalletCreateLoadingBinding>inflateInternal(inflater, R.layout.fragment_wallet_create_loading, null, false, null);
    }

    public static FragmentWalletCreateLoadingBinding bind(@NonNull View view) {
        // Wraps an inflated view; the cast throws ClassCastException if the library maps the
        // layout to another binding class.
        return (FragmentWalletCreateLoadingBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_create_loading);
    }
}

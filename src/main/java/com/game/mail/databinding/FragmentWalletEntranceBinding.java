/*
 * Holds typed references to three TextViews of the wallet entrance layout and offers three ways to
 * get the binding: inflate the layout into an optional parent, inflate it detached, or bind a view
 * tree that is already inflated. Each factory passes a null binding component, so the default one
 * is used, and returns the concrete subclass registered for this layout.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_entrance: the views that the code reads, by their ids. */
public abstract class FragmentWalletEntranceBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView c;

    @NonNull
    public final TextView a;

    @NonNull
    public final TextView b;

    /**
     * The subclass finds the views and passes them in. The fields are final, so they cannot be
     * replaced once the binding is built.
     */
    protected FragmentWalletEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView c, TextView a, TextView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static FragmentWalletEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletEntranceBinding>inflateInternal(inflater, R.layout.fragment_wallet_entrance, root, attachToRoot, null);
    }

    /**
     * With no parent, the root's XML layout parameters are not applied, and the view stays
     * detached.
     */
    @NonNull
    public static FragmentWalletEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletEntranceBinding>inflateInternal(inflater, R.layout.fragment_wallet_entrance, null, false, null);
    }

    public static FragmentWalletEntranceBinding bind(@NonNull View view) {
        return (FragmentWalletEntranceBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_entrance);
    }
}

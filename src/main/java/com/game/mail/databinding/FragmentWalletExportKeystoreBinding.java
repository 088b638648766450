/*
 * Exposes the single keystore TextView of the export layout and offers the usual factories:
 * inflate into an optional parent, inflate detached, or bind an existing tree. Every factory
 * passes a null binding component and returns the concrete class registered for this layout.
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

/** Binding of layout/fragment_wallet_export_keystore: the views that the code reads, by their ids. */
public abstract class FragmentWalletExportKeystoreBinding extends StaticLayoutBinding {
    /**
     * Final and set once in the constructor. The annotation promises it is never null, which holds
     * only while the layout contains this id.
     */
    @NonNull
    public final TextView tvKeystore;

    protected FragmentWalletExportKeystoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvKeystore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKeystore = tvKeystore;
    }

    @NonNull
    public static FragmentWalletExportKeystoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletExportKeystoreBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_keystore, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletExportKeystoreBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletExportKeystoreBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_keystore, null, false, null);
    }

    public static FragmentWalletExportKeystoreBinding bind(@NonNull View view) {
        return (FragmentWalletExportKeystoreBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_export_keystore);
    }
}

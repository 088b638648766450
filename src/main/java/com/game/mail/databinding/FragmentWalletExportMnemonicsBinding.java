package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_export_mnemonics: the views that the code reads, by their ids. */
public abstract class FragmentWalletExportMnemonicsBinding extends StaticLayoutBinding {
    protected FragmentWalletExportMnemonicsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWalletExportMnemonicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletExportMnemonicsBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_mnemonics, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletExportMnemonicsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletExportMnemonicsBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_mnemonics, null, false, null);
    }

    public static FragmentWalletExportMnemonicsBinding bind(@NonNull View view) {
        return (FragmentWalletExportMnemonicsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_export_mnemonics);
    }
}

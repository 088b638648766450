/*
 * Gives typed access to the mnemonics RecyclerView and the copy TextView of the export layout.
 * Callers get an instance in one of three ways: inflate the layout with a parent, inflate it
 * without one, or bind an existing view. All three pass a null binding component and return the
 * concrete class registered for the layout.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_export_mnemonics: the views that the code reads, by their ids. */
public abstract class FragmentWalletExportMnemonicsBinding extends StaticLayoutBinding {
    /**
     * This class sets neither an adapter nor a layout manager on this list. The code that uses the
     * binding supplies them.
     */
    @NonNull
    public final RecyclerView rvMnemonics;

    @NonNull
    public final TextView tvCopy;

    /**
     * Both references are final and fixed at construction. The subclass passes them in the same
     * order as its slots.
     */
    protected FragmentWalletExportMnemonicsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMnemonics, TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMnemonics = rvMnemonics;
        this.tvCopy = tvCopy;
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

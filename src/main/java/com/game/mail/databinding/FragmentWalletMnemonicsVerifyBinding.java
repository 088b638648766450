/*
 * Holds the error TextView, two RecyclerViews and a confirm TextView of the mnemonics verify
 * layout. Callers obtain it by inflating the layout, with or without a parent, or by binding an
 * existing tree. Each path passes a null binding component and returns the concrete class
 * registered for the layout.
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

/** Binding of layout/fragment_wallet_mnemonics_verify: the views that the code reads, by their ids. */
public abstract class FragmentWalletMnemonicsVerifyBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvError;

    /**
     * rvInput and rvOriginal are separate lists. This class gives neither one an adapter, so their
     * content, and any link between them, is set by the caller.
     */
    @NonNull
    public final RecyclerView rvInput;

    @NonNull
    public final RecyclerView rvOriginal;

    @NonNull
    public final TextView btnConfirm;

    /**
     * The parameters come in slot order from the subclass: error label, input list, original list,
     * confirm button.
     */
    protected FragmentWalletMnemonicsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvError, RecyclerView rvInput, RecyclerView rvOriginal, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
        this.rvInput = rvInput;
        this.rvOriginal = rvOriginal;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static FragmentWalletMnemonicsVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletMnemonicsVerifyBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_verify, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletMnemonicsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletMnemonicsVerifyBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_verify, null, false, null);
    }

    public static FragmentWalletMnemonicsVerifyBinding bind(@NonNull View view) {
        return (FragmentWalletMnemonicsVerifyBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_mnemonics_verify);
    }
}

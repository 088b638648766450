/*
 * Holds the wallet detail layout's views as final fields: nine TextViews named for the wallet
 * name, the address and the actions on the wallet, plus one ImageView. The subclass constructor
 * sets them once from the views it looked up by id. No listeners or text are set here, so whoever
 * holds the binding wires each row. Instances come from inflate or bind, which pass the layout id
 * to the data binding library and cast the result.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_detail: the views that the code reads, by their ids. */
public abstract class FragmentWalletDetailBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvWalletName;

    @NonNull
    public final TextView tvExportMnemonics;

    @NonNull
    public final TextView tvResetPassword;

    @NonNull
    public final TextView tvEditWalletName;

    @NonNull
    public final TextView tvExportPrivateKey;

    @NonNull
    public final TextView tvExportKeystore;

    @NonNull
    public final TextView tvDeleteWallet;

    /**
     * The only ImageView here; every other field is a TextView.
     */
    @NonNull
    public final ImageView ivChainIcon;

    @NonNull
    public final TextView tvAddress;

    /** The change-password row (WalletChangePasswordFragment). */
    @NonNull
    public final TextView tvChangePassword;

    /**
     * Ten views arrive in slot order 1 to 10, with ivChainIcon eighth, and are stored unchanged;
     * _localFieldCount is 0 from the subclass shown.
     */
    protected FragmentWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWalletName, TextView tvExportMnemonics, TextView tvResetPassword, TextView tvEditWalletName, TextView tvExportPrivateKey, TextView tvExportKeystore, TextView tvDeleteWallet, ImageView ivChainIcon, TextView tvAddress, TextView tvChangePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWalletName = tvWalletName;
        this.tvExportMnemonics = tvExportMnemonics;
        this.tvResetPassword = tvResetPassword;
        this.tvEditWalletName = tvEditWalletName;
        this.tvExportPrivateKey = tvExportPrivateKey;
        this.tvExportKeystore = tvExportKeystore;
        this.tvDeleteWallet = tvDeleteWallet;
        this.ivChainIcon = ivChainIcon;
        this.tvAddress = tvAddress;
        this.tvChangePassword = tvChangePassword;
    }

    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only to build layout params.
        return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller adds the returned root to a container.
        return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, null, false, null);
    }

    public static FragmentWalletDetailBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the library maps this layout to a different
        // binding class.
        return (FragmentWalletDetailBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_detail);
    }
}

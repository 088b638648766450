/*
 * Holds typed references to ten views of the transfer layout: seven TextViews, two EditTexts and
 * one ImageView. The protected constructor stores views its subclass has already located. The
 * static inflate and bind methods are the only entry points. Both go through the data binding
 * library with no binding component, and the library returns the Impl subclass for this layout id.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_transfer: the views that the code reads, by their ids. */
public abstract class FragmentWalletTransferBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvGasPrice;

    @NonNull
    public final TextView tvGasUsd;

    @NonNull
    public final EditText etAddress;

    /**
     * Typed as a TextView, not a Button, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView btnTransfer;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvAll;

    /**
     * Held as a field like the others, so callers can change its text or visibility without a
     * lookup.
     */
    @NonNull
    public final TextView tvToAddressError;

    /**
     * The ten view arguments follow slots 1 to 10 of the Impl's id table. Reordering either side
     * would hand a view to the wrong field or fail a cast.
     */
    protected FragmentWalletTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSymbol, TextView tvGasPrice, TextView tvGasUsd, EditText etAddress, TextView btnTransfer, EditText etAmount, TextView tvBalance, ImageView ivCoin, TextView tvAll, TextView tvToAddressError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSymbol = tvSymbol;
        this.tvGasPrice = tvGasPrice;
        this.tvGasUsd = tvGasUsd;
        this.etAddress = etAddress;
        this.btnTransfer = btnTransfer;
        this.etAmount = etAmount;
        this.tvBalance = tvBalance;
        this.ivCoin = ivCoin;
        this.tvAll = tvAll;
        this.tvToAddressError = tvToAddressError;
    }

    @NonNull
    public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params but the tree is not added to it.
        return ViewDataBinding.<FragmentWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_wallet_transfer, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root has no container layout params until the caller
        // attaches it.
        return ViewDataBinding.<FragmentWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_wallet_transfer, null, false, null);
    }

    public static FragmentWalletTransferBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from fragment_wallet_transfer.
        return (FragmentWalletTransferBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_transfer);
    }
}

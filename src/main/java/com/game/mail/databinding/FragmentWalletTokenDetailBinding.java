/*
 * Holds typed references to eight views of the token-detail layout, two ImageViews and six
 * TextViews. The protected constructor stores views its subclass has already found. The static
 * inflate and bind methods are the only ways in, and both defer to the data binding library, which
 * picks the subclass from the layout id.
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

/** Binding of layout/fragment_wallet_token_detail: the views that the code reads, by their ids. */
public abstract class FragmentWalletTokenDetailBinding extends StaticLayoutBinding {
    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as a TextView, not a Button, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView btnTransfer;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvHistory;

    /**
     * The arguments arrive in slot order 1 to 8 of the Impl's id table. Reordering either side
     * breaks the casts.
     */
    protected FragmentWalletTokenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView btnTransfer, TextView tvSymbol, TextView tvAddress, ImageView ivCoin, TextView tvBalance, TextView tvValue, TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnTransfer = btnTransfer;
        this.tvSymbol = tvSymbol;
        this.tvAddress = tvAddress;
        this.ivCoin = ivCoin;
        this.tvBalance = tvBalance;
        this.tvValue = tvValue;
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static FragmentWalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout params and the tree is not added
        // to it.
        return ViewDataBinding.<FragmentWalletTokenDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_token_detail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no container layout params until the caller adds
        // it.
        return ViewDataBinding.<FragmentWalletTokenDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_token_detail, null, false, null);
    }

    public static FragmentWalletTokenDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view. The cast assumes it came from
        // fragment_wallet_token_detail.
        return (FragmentWalletTokenDetailBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_token_detail);
    }
}

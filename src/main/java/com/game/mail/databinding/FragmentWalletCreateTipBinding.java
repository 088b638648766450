/*
 * Exposes the two TextViews of the create-wallet tip layout as final fields set by the subclass
 * constructor. Callers create the binding with inflate or attach it to an existing tree with bind.
 * Both hand the layout id to the data binding library and cast the result to this type.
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

/** Binding of layout/fragment_wallet_create_tip: the views that the code reads, by their ids. */
public abstract class FragmentWalletCreateTipBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView btnNext;

    /**
     * tvTip comes from slot 1 and btnNext from slot 2; the two are stored as given.
     */
    protected FragmentWalletCreateTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip, TextView btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
        this.btnNext = btnNext;
    }

    @NonNull
    public static FragmentWalletCreateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false keeps it detached and uses root for
        // layout params.
        return ViewDataBinding.<FragmentWalletCreateTipBinding>inflateInternal(inflater, R.layout.fragment_wallet_create_tip, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletCreateTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view's layout_ attributes are not resolved.
        return ViewDataBinding.<FragmentWalletCreateTipBinding>inflateInternal(inflater, R.layout.fragment_wallet_create_tip, null, false, null);
    }

    public static FragmentWalletCreateTipBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the library returns another binding class for this
        // layout id.
        return (FragmentWalletCreateTipBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_create_tip);
    }
}

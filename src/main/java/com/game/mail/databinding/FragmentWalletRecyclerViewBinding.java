/*
 * Wraps a layout whose only referenced view is a RecyclerView and offers the usual factories:
 * inflate into an optional parent, inflate detached, or bind an existing tree. Each passes a null
 * binding component and returns the concrete class registered for the layout.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_recycler_view: the views that the code reads, by their ids. */
public abstract class FragmentWalletRecyclerViewBinding extends StaticLayoutBinding {
    /**
     * The binding only exposes the list. This class sets neither its adapter nor its layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentWalletRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWalletRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_wallet_recycler_view, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_wallet_recycler_view, null, false, null);
    }

    /**
     * Binds a view already inflated from this layout without inflating it again. The null argument
     * selects the default binding component.
     */
    public static FragmentWalletRecyclerViewBinding bind(@NonNull View view) {
        return (FragmentWalletRecyclerViewBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_recycler_view);
    }
}

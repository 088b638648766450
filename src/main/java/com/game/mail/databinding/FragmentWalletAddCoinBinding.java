/*
 * Exposes the two views of the add-coin layout, a TextView and a RecyclerView, as final fields
 * that the subclass constructor sets. Callers get an instance through inflate for a new tree, or
 * through bind for a tree already inflated. Both pass the layout id to the data binding library
 * and cast the result to this type.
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

/** Binding of layout/fragment_wallet_add_coin: the views that the code reads, by their ids. */
public abstract class FragmentWalletAddCoinBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView btnManage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two views arrive in slot order, btnManage from slot 1 and recyclerView from slot 2, and
     * are stored as given.
     */
    protected FragmentWalletAddCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnManage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManage = btnManage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree joins root at once or root only supplies
        // layout params for its top view.
        return ViewDataBinding.<FragmentWalletAddCoinBinding>inflateInternal(inflater, R.layout.fragment_wallet_add_coin, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return ViewDataBinding.<FragmentWalletAddCoinBinding>inflateInternal(inflater, R.layout.fragment_wallet_add_coin, null, false, null);
    }

    public static FragmentWalletAddCoinBinding bind(@NonNull View view) {
        // The returned fields point at views under the given view; the cast fails with
        // ClassCastException if the library returns another binding class for this layout id.
        return (FragmentWalletAddCoinBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_add_coin);
    }
}

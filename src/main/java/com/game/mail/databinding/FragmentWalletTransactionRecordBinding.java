/*
 * Holds the single RecyclerView of the transaction-record layout for callers to read. The
 * protected constructor only stores the view found by its subclass. The static inflate and bind
 * methods defer to the data binding library, which chooses the subclass from the layout id.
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

/** Binding of layout/fragment_wallet_transaction_record: the views that the code reads, by their ids. */
public abstract class FragmentWalletTransactionRecordBinding extends StaticLayoutBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes from slot 1 of the array built by the Impl.
     */
    protected FragmentWalletTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout params and the view is not added.
        return ViewDataBinding.<FragmentWalletTransactionRecordBinding>inflateInternal(inflater, R.layout.fragment_wallet_transaction_record, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentWalletTransactionRecordBinding>inflateInternal(inflater, R.layout.fragment_wallet_transaction_record, null, false, null);
    }

    public static FragmentWalletTransactionRecordBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_wallet_transaction_record.
        return (FragmentWalletTransactionRecordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_transaction_record);
    }
}

/*
 * Finds the ten views of the transfer layout in one walk of the view tree and passes them to the
 * parent binding. The static table numbers the ids from 1 to 10. The public constructor asks
 * mapBindings for eleven slots, and the private constructor casts each slot to the widget type in
 * the parent's argument order. It then clears the root tag, registers the binding and schedules a
 * first pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_wallet_transfer; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletTransferBindingImpl extends FragmentWalletTransferBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSymbol, 1);
        sViewsWithIds.put(R.id.tvGasPrice, 2);
        sViewsWithIds.put(R.id.tvGasUsd, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.btnTransfer, 5);
        sViewsWithIds.put(R.id.etAmount, 6);
        sViewsWithIds.put(R.id.tvBalance, 7);
        sViewsWithIds.put(R.id.ivCoin, 8);
        sViewsWithIds.put(R.id.tvAll, 9);
        // Ten ids fill slots 1 to 10 and the root sits at slot 0, which gives the size of 11
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvToAddressError, 10);
    }

    public FragmentWalletTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWalletTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are cast to EditText, slot 8 to ImageView and the rest to TextView. The
        // fully qualified names refer to the same widget classes as the imports.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.EditText) bindings[4], (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root so the view can be mapped back to this instance later.
        setRootTag(root);
        // Marks all values dirty so the first binding pass runs.
        invalidateAll();
    }
}

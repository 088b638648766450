/*
 * Builds the add-coin binding over an inflated root. One mapBindings pass fills a three-slot
 * array: the root in slot 0, then the two ids. The private constructor casts the slots for the
 * superclass and tags the root with this binding.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_wallet_add_coin; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletAddCoinBindingImpl extends FragmentWalletAddCoinBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnManage, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentWalletAddCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 is the root slot plus the two id slots; a new id needs both a new slot number
        // and a larger length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWalletAddCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under btnManage or recyclerView makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared on the line before so that this call can store the
        // binding on it.
        setRootTag(root);
        invalidateAll();
    }
}

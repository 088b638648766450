/*
 * Finds the mnemonics RecyclerView and the copy TextView in an inflated tree and passes them to
 * the parent constructor.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/fragment_wallet_export_mnemonics; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletExportMnemonicsBindingImpl extends FragmentWalletExportMnemonicsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the constructor's parameter order. Slot 0 is the root.
        sViewsWithIds.put(R.id.rvMnemonics, 1);
        sViewsWithIds.put(R.id.tvCopy, 2);
    }

    public FragmentWalletExportMnemonicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 3 covers the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWalletExportMnemonicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout. The root's layout tag is cleared
        // next.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root, then requests an initial full rebind.
        setRootTag(root);
        invalidateAll();
    }
}

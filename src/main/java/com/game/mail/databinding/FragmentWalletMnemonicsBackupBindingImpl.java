/*
 * Locates the mnemonics RecyclerView and the two TextView buttons in an inflated tree and forwards
 * them to the parent constructor.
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

/** Binds layout/fragment_wallet_mnemonics_backup; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletMnemonicsBackupBindingImpl extends FragmentWalletMnemonicsBackupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three views take slots 1, 2 and 3 in constructor order.
        sViewsWithIds.put(R.id.rvMnemonics, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    public FragmentWalletMnemonicsBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 is one root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWalletMnemonicsBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView, and slots 2 and 3 to TextView. The root's layout tag is
        // then cleared.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Saves this binding on the root view, then schedules a full bind.
        setRootTag(root);
        invalidateAll();
    }
}

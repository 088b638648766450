/*
 * Finds four views of the mnemonics verify layout and forwards them in slot order to the parent
 * constructor.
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

/** Binds layout/fragment_wallet_mnemonics_verify; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletMnemonicsVerifyBindingImpl extends FragmentWalletMnemonicsVerifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these four take slots 1 to 4.
        sViewsWithIds.put(R.id.tvError, 1);
        sViewsWithIds.put(R.id.rvInput, 2);
        sViewsWithIds.put(R.id.rvOriginal, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }

    public FragmentWalletMnemonicsVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 5 is the root plus four mapped views. An id absent from the layout leaves
        // a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWalletMnemonicsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both RecyclerViews, so exchanging their ids above would still compile
        // and run but would swap the two lists. The root's layout tag is cleared next.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root, then requests the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Builds the fragment_nie_fan_tuan_history binding from a two-slot array: the root in slot 0 and
 * recyclerView in slot 1. The list is passed up and the root is tagged before a first rebind is
 * requested.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/fragment_nie_fan_tuan_history; its labels are bound by StaticLayoutBinding. */
public class FragmentNieFanTuanHistoryBindingImpl extends FragmentNieFanTuanHistoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single mapped id; its slot 1 must match bindings[1] in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentNieFanTuanHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is one mapped id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentNieFanTuanHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to RecyclerView; it is null if the id is missing from the inflated
        // tree.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Last step, so the first rebind runs with the list already stored.
        invalidateAll();
    }
}

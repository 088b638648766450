/*
 * Builds a FragmentListWithEmptyBinding from an inflated layout/fragment_list_with_empty. It maps
 * four ids to array slots and casts each slot into its field.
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

/** Binds layout/fragment_list_with_empty; its labels are bound by StaticLayoutBinding. */
public class FragmentListWithEmptyBindingImpl extends FragmentListWithEmptyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vEmpty, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyImage, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    public FragmentListWithEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus four ids: list sits at slot 4, so the array needs
        // indexes up to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentListWithEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to ImageView, and slots 2 and 4 to RecyclerView. A view of a mismatched
        // type under those ids throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (android.widget.ImageView) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, once the fields and the root tag are in place, so the first binding pass sees
        // a complete binding.
        invalidateAll();
    }
}

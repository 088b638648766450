/*
 * Maps the fragment_more view tree onto FragmentMoreBinding. Eight ids get the slots 1 to 8, and
 * mapBindings gathers them into a nine-element array. The private constructor casts each slot to
 * TextView and passes them up in slot order. It then clears slot 0's tag, tags the root with this
 * binding and marks all bindings dirty.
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

/** Binds layout/fragment_more; its labels are bound by StaticLayoutBinding. */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass parameter order: R.id.inboxItem at 5 is the fifth
        // view argument.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.notJunkView, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.secondaryButton, 4);
        sViewsWithIds.put(R.id.inboxItem, 5);
        sViewsWithIds.put(R.id.sentItem, 6);
        sViewsWithIds.put(R.id.draftsItem, 7);
        sViewsWithIds.put(R.id.trashItem, 8);
    }

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight id slots plus slot 0, which the constructor reads separately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All eight casts are to TextView; a view of another type under one of these ids throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Concrete binding for layout_activity_main_head that the data binding library creates. Its
 * constructor maps the root into an array, clears the root's tag, registers itself on the root and
 * requests a first binding pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/layout_activity_main_head; its labels are bound by StaticLayoutBinding. */
public class LayoutActivityMainHeadBindingImpl extends LayoutActivityMainHeadBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The map is empty, so mapBindings collects no child views by id and only the root lands
        // in the array.
        sViewsWithIds = new SparseIntArray();
    }

    public LayoutActivityMainHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the array size, because only slot 0, the root, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutActivityMainHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding observes no variables.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The preceding line cleared the root tag that mapBindings used to place the root in slot
        // 0; setRootTag now stores this binding on the root so a later bind of the same view finds
        // it.
        setRootTag(root);
        // Marks every field dirty and schedules a binding pass, so the first frame shows bound
        // values.
        invalidateAll();
    }
}

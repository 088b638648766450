/*
 * Builds the binding by mapping five view ids to slots 1 to 5 and letting mapBindings fill a
 * six-slot array from the root's tree. It then casts each slot into its base field and tags the
 * root.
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

/** Binds layout/fragment_register_before; its labels are bound by StaticLayoutBinding. */
public class FragmentRegisterBeforeBindingImpl extends FragmentRegisterBeforeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.d, 5);
    }

    public FragmentRegisterBeforeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the five ids and the root in slot 0, so a new id needs a new slot and a
        // bigger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBeforeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first bind once the fields and the root tag are set.
        invalidateAll();
    }
}

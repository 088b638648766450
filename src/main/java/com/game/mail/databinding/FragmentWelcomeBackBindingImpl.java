/*
 * Binds the welcome-back layout without locating any child views. The id table is empty, so
 * mapBindings only records the root in a one-slot array. The private constructor clears that
 * root's tag, registers the binding on it and requests a first pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_welcome_back; its labels are bound by StaticLayoutBinding. */
public class FragmentWelcomeBackBindingImpl extends FragmentWelcomeBackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so no child view is assigned a slot.
        sViewsWithIds = new SparseIntArray();
    }

    public FragmentWelcomeBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root at slot 0 is mapped, hence the size of 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

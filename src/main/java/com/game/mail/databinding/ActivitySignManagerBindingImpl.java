/*
 * Builds the binding for the sign-manager layout. The public constructor has mapBindings walk the
 * inflated tree into a three-slot array, with slot 0 holding the layout's root and slots 1 and 2
 * holding the views keyed by the static table. The private constructor then casts those slots into
 * the superclass fields and tags the root.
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

/** Binds layout/activity_sign_manager; its labels are bound by StaticLayoutBinding. */
public class ActivitySignManagerBindingImpl extends ActivitySignManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.a, 2);
    }

    public ActivitySignManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySignManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ToolbarWithStatus and slot 2 a RecyclerView. If a layout change alters
        // either type, this fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The binding is stored on the root only after the fields are set, and invalidateAll runs
        // last so that anything it triggers sees a fully built object.
        setRootTag(root);
        invalidateAll();
    }
}

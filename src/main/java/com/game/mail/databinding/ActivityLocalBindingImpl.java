/*
 * Concrete activity_local binding. mapBindings uses the static id-to-slot table to collect the
 * views into a five-slot array, and the private constructor passes slots 1 to 4 on to the
 * superclass fields. The root is then tagged with this binding and every binding is invalidated,
 * so the first pass runs in full.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/activity_local; its labels are bound by StaticLayoutBinding. */
public class ActivityLocalBindingImpl extends ActivityLocalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots; slot 0 is never assigned here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.rvCountry, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.charIndexView, 4);
    }

    public ActivityLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with R.id.charIndexView is placed in slot 4 and cast to CharIndexView
        // for the last parameter.
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2], (com.game.mail.widget.ToolbarWithStatus) bindings[3], (com.game.widget.CharIndexView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the runtime can get this binding back from the root view.
        setRootTag(root);
        // Forces a complete first rebind by marking every binding dirty.
        invalidateAll();
    }
}

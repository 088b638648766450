/*
 * Builds the settings binding from an inflated tree. mapBindings gathers the nine id-mapped views
 * into a ten-slot array, and the private constructor casts slots 1 to 9 into
 * ActivitySettingBinding's fields. The root's tag is then cleared, the binding is stored on it and
 * a rebind is scheduled.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_setting; its labels are bound by StaticLayoutBinding. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots follow the superclass parameter order. For example, R.id.c takes slot 1,
        // R.id.i takes slot 8 and is cast to ToolbarWithStatus, and R.id.a takes slot 9 and is
        // cast to ColorHeaderView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c, 1);
        sViewsWithIds.put(R.id.h, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.g, 4);
        sViewsWithIds.put(R.id.d, 5);
        sViewsWithIds.put(R.id.e, 6);
        sViewsWithIds.put(R.id.b, 7);
        sViewsWithIds.put(R.id.i, 8);
        sViewsWithIds.put(R.id.a, 9);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the highest index, 9, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven View casts cannot fail for any view. Only slots 8 and 9 need the exact widget
        // classes. The 0 means that no observable fields are watched.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (com.game.mail.widget.ToolbarWithStatus) bindings[8], (com.game.mail.widget.ColorHeaderView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

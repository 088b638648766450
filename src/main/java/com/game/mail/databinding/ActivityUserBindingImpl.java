/*
 * Builds the user screen's binding. Nine ids map to slots 1 to 9, and mapBindings fills a ten-slot
 * array from the inflated tree. The private constructor casts the slots into ActivityUserBinding's
 * fields, then clears the root's tag and stores this binding on it.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_user; its labels are bound by StaticLayoutBinding. */
public class ActivityUserBindingImpl extends ActivityUserBinding {
    /**
     * No included layouts are resolved through this null value, so every view comes from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.nicknameText, 3);
        sViewsWithIds.put(R.id.selectButton, 4);
        sViewsWithIds.put(R.id.accountSettingText, 5);
        sViewsWithIds.put(R.id.mailSettingText, 6);
        sViewsWithIds.put(R.id.settingText, 7);
        sViewsWithIds.put(R.id.appRecyclerView, 8);
        sViewsWithIds.put(R.id.vipText, 9);
    }

    public ActivityUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the nine ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, and slot 9 (vipText) goes last because the superclass
        // constructor takes vipText last. Slots 2 and 8 must be RecyclerViews or the casts throw.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

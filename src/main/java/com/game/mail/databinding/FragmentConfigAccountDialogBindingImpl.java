/*
 * Collects the three views with ids in layout/fragment_config_account_dialog into an array with
 * mapBindings, then casts them into the fields of FragmentConfigAccountDialogBinding. No
 * observable fields are tracked.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binds layout/fragment_config_account_dialog; its labels are bound by StaticLayoutBinding. */
public class FragmentConfigAccountDialogBindingImpl extends FragmentConfigAccountDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.configIndicator, 3);
    }

    public FragmentConfigAccountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root in slot 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentConfigAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to viewPager, slot 2 to titleBar and slot 3 to configIndicator. A view of
        // another type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0, (ViewPager2) bindings[1], (com.game.mail.widget.ToolbarWithStatus) bindings[2], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }
}

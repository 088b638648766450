/*
 * Concrete activity_my_vip binding. A static table assigns each of fifteen ids a slot from 1 to
 * 15, and mapBindings walks the view tree once to fill a sixteen-slot array. The private
 * constructor casts the slots in index order into the superclass fields, then tags the root with
 * this binding and marks all bindings dirty for a full first bind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_my_vip; its labels are bound by StaticLayoutBinding. */
public class ActivityMyVipBindingImpl extends ActivityMyVipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a distinct slot from 1 to 15, in the same order as the constructor
        // parameters; slot 0 is not given to any id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVipBadge, 1);
        sViewsWithIds.put(R.id.vipCard, 2);
        sViewsWithIds.put(R.id.tvAccount, 3);
        sViewsWithIds.put(R.id.ivVipMiddle, 4);
        sViewsWithIds.put(R.id.ivVipBottom, 5);
        sViewsWithIds.put(R.id.tvVipDate, 6);
        sViewsWithIds.put(R.id.tvVipTimeout, 7);
        sViewsWithIds.put(R.id.tvVipInterestsTip, 8);
        sViewsWithIds.put(R.id.tvUpgrade, 9);
        sViewsWithIds.put(R.id.tvRenewal, 10);
        sViewsWithIds.put(R.id.tvVipAlrightHigh, 11);
        sViewsWithIds.put(R.id.tvCallSupport, 12);
        sViewsWithIds.put(R.id.ivVipIcon, 13);
        sViewsWithIds.put(R.id.tvVipDescribe, 14);
        sViewsWithIds.put(R.id.titleBar, 15);
    }

    public ActivityMyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 plus the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.vipCard maps to slot 2 and is passed as a plain View in second place,
        // while R.id.ivVipIcon in slot 13 is cast to ImageView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (com.game.mail.widget.ToolbarWithStatus) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root's tag so the runtime can look it up from the root view.
        setRootTag(root);
        // Marks every binding dirty so the first pass runs in full.
        invalidateAll();
    }
}

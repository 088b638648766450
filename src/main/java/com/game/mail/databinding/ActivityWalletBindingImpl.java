/*
 * Builds the wallet screen's binding. Thirteen ids map to slots 1 to 13, and mapBindings fills a
 * fourteen-slot array from the inflated tree. The private constructor casts every slot, the root
 * included, into ActivityWalletBinding's fields.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_wallet; its labels are bound by StaticLayoutBinding. */
public class ActivityWalletBindingImpl extends ActivityWalletBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has no entry for the root, which reaches slot 0 through mapBindings rather
        // than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
        sViewsWithIds.put(R.id.ivInfo, 4);
        sViewsWithIds.put(R.id.fsContainer, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.statusBar, 7);
        sViewsWithIds.put(R.id.clTitleBar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivCloseCurrent, 10);
        sViewsWithIds.put(R.id.ivAdd, 11);
        sViewsWithIds.put(R.id.llCapsule, 12);
        sViewsWithIds.put(R.id.viewDivider, 13);
    }

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the thirteen ids above plus the root at slot 0. Adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed last, as mainContainer, and is cast to LinearLayout both here and on
        // the next line, so any other root type throws ClassCastException at construction.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5], (com.game.mail.widget.ToolbarWithStatus) bindings[6], (View) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[12], (View) bindings[13], (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

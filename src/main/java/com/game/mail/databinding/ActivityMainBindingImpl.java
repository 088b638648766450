/*
 * Concrete activity_main binding. A static table gives each of ten ids a slot, mapBindings fills
 * an eleven-slot array from one tree walk, and the private constructor casts slots 1 to 10 into
 * the superclass fields in parameter order. It then tags the root and invalidates all bindings so
 * the first pass is complete.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_main; its labels are bound by StaticLayoutBinding. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two save-draft ids are put first but hold the highest slots, 9 and 10.
        // SparseIntArray is keyed by id, so the order of the put calls does not matter; only the
        // slot values must match the constructor's indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSaveDraftState, 9);
        sViewsWithIds.put(R.id.tvSaveDraftState, 10);
        sViewsWithIds.put(R.id.ivGuide, 1);
        sViewsWithIds.put(R.id.tvGuide, 2);
        sViewsWithIds.put(R.id.ivSendState, 3);
        sViewsWithIds.put(R.id.pbSendState, 4);
        sViewsWithIds.put(R.id.tvSendState, 5);
        sViewsWithIds.put(R.id.tvCheck, 6);
        sViewsWithIds.put(R.id.llSendState, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 plus the ten id slots 1 to 10; raising a slot number here without
        // raising this count would put it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.llSaveDraftState maps to slot 9, which is cast to LinearLayout and passed
        // as the ninth view argument, so it becomes llSaveDraftState. Slot 8 becomes the
        // FrameLayout container.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (FrameLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so the runtime can recover it from that view.
        setRootTag(root);
        // Marks all bindings dirty, so the first pending pass rebinds everything.
        invalidateAll();
    }
}

/*
 * Builds the concrete binding for activity_attachment_preview. A static table gives nine view ids
 * the slots 1 to 9, and mapBindings fills a ten-slot array from the root. The private constructor
 * casts each slot to the type its parent parameter needs, then tags the root with this binding.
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
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binds layout/activity_attachment_preview; its labels are bound by StaticLayoutBinding. */
public class ActivityAttachmentPreviewBindingImpl extends ActivityAttachmentPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // SparseIntArray keeps its keys sorted, so put order does not matter; only each value, the
        // slot number, counts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.goDetail, 3);
        sViewsWithIds.put(R.id.ivSave, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.a, 7);
        sViewsWithIds.put(R.id.h, 8);
        sViewsWithIds.put(R.id.f, 9);
    }

    public ActivityAttachmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAttachmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with id viewPager is not a ViewPager2, the cast for slot 5 throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (View) bindings[3], (ImageView) bindings[4], (ViewPager2) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

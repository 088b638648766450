/*
 * Builds the typed binding for an inflated activity_pick_media tree in two steps. The public
 * constructor has mapBindings walk the tree into a nine-slot array. The private constructor then
 * casts slots 1 to 8 into the fields of ActivityPickMediaBinding and finishes by tagging the root
 * and scheduling a first rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/activity_pick_media; its labels are bound by StaticLayoutBinding. */
public class ActivityPickMediaBindingImpl extends ActivityPickMediaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gives the slot that its view takes in the bindings array, and the casts below
        // must agree with these slots. For example, rvDir lands in slot 1 and is cast to
        // RecyclerView, and btnBack lands in slot 3 as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDir, 1);
        sViewsWithIds.put(R.id.tvDirName, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.vStatusBar, 4);
        sViewsWithIds.put(R.id.rvImages, 5);
        sViewsWithIds.put(R.id.backIcon, 6);
        sViewsWithIds.put(R.id.videoRecyclerView, 7);
        sViewsWithIds.put(R.id.switchAlbumButton, 8);
    }

    public ActivityPickMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index here, switchAlbumButton at 8, plus slot 0, which holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPickMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (RecyclerView) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

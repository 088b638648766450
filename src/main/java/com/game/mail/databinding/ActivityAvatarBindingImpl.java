/*
 * Builds the activity_avatar binding. A static table gives nine view ids the slots 1 to 9, and
 * mapBindings fills a ten-slot array by walking the root once. The private constructor casts each
 * slot into the abstract constructor, clears the root's tag, stores itself on the root and calls
 * invalidateAll.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/activity_avatar; its labels are bound by StaticLayoutBinding. */
public class ActivityAvatarBindingImpl extends ActivityAvatarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the bindings index the constructor reads, so renumbering here needs the
        // same change in the cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.c, 4);
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.e, 7);
        sViewsWithIds.put(R.id.d, 8);
        sViewsWithIds.put(R.id.h, 9);
    }

    public ActivityAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is root slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ToolbarWithStatus and slot 2 a ColorHeaderView, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (com.game.mail.widget.ColorHeaderView) bindings[2], (android.widget.ImageView) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.view.View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

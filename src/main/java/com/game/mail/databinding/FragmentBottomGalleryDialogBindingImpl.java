/*
 * Builds the binding for layout/fragment_bottom_gallery_dialog by looking up seven views by id and
 * passing them to the superclass. It tracks no observable fields, which is why 0 is passed as the
 * local field count.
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

/** Binds layout/fragment_bottom_gallery_dialog; its labels are bound by StaticLayoutBinding. */
public class FragmentBottomGalleryDialogBindingImpl extends FragmentBottomGalleryDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.g, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.b, 5);
        sViewsWithIds.put(R.id.c, 6);
        sViewsWithIds.put(R.id.e, 7);
    }

    public FragmentBottomGalleryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBottomGalleryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the root's layout tag is cleared above, so
        // DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Flags every binding dirty so the first rebind pass runs.
        invalidateAll();
    }
}

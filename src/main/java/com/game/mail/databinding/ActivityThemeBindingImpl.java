/*
 * Builds the theme screen's binding. The static table maps eighteen view ids to slots 1 to 18, and
 * the public constructor has mapBindings fill a nineteen-slot array from the inflated tree. The
 * private constructor then casts each slot into the matching superclass field. Slot 0 holds the
 * root, which gets no field here.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_theme; its labels are bound by StaticLayoutBinding. */
public class ActivityThemeBindingImpl extends ActivityThemeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.e, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.g, 3);
        sViewsWithIds.put(R.id.c, 4);
        sViewsWithIds.put(R.id.d, 5);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.t, 7);
        // Slots 8 to 18 take the eleven vColor ids in this order, and they reach the superclass
        // constructor in the same order, so reordering these lines changes which field gets which
        // view.
        sViewsWithIds.put(R.id.vColor02BCD3, 8);
        sViewsWithIds.put(R.id.vColor029688, 9);
        sViewsWithIds.put(R.id.vColor4FB051, 10);
        sViewsWithIds.put(R.id.vColorFE9903, 11);
        sViewsWithIds.put(R.id.vColorE91F63, 12);
        sViewsWithIds.put(R.id.vColor9A29AF, 13);
        sViewsWithIds.put(R.id.vColor673BB8, 14);
        sViewsWithIds.put(R.id.vColor2397F4, 15);
        sViewsWithIds.put(R.id.vColor3E50B2, 16);
        sViewsWithIds.put(R.id.vColor617C8D, 17);
        sViewsWithIds.put(R.id.vColorFFFFFF, 18);
    }

    public ActivityThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: eighteen mapped ids plus the root in slot 0. It must grow with any
        // id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (com.game.mail.widget.ColorHeaderView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every field and the root tag are in place.
        invalidateAll();
    }
}

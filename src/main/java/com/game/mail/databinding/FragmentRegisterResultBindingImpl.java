/*
 * Looks up the ten mapped views of fragment_register_result once. The static map gives the ids
 * slots 1 to 10, and mapBindings fills an eleven-slot array from the root's tree. The constructor
 * casts each slot into its base field before retagging the root and requesting a bind.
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

/** Binds layout/fragment_register_result; its labels are bound by StaticLayoutBinding. */
public class FragmentRegisterResultBindingImpl extends FragmentRegisterResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Map order decides the slot numbers, which must agree with the constructor's cast list
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.j, 3);
        sViewsWithIds.put(R.id.f, 4);
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.e, 7);
        sViewsWithIds.put(R.id.h, 8);
        sViewsWithIds.put(R.id.d, 9);
        sViewsWithIds.put(R.id.a, 10);
    }

    public FragmentRegisterResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the highest slot, 10, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (TextView) bindings[8], (View) bindings[9], (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first bind after the fields and the root tag are in place.
        invalidateAll();
    }
}

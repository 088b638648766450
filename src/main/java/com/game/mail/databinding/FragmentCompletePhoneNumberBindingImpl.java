/*
 * Turns an inflated layout/fragment_complete_phone_number tree into a
 * FragmentCompletePhoneNumberBinding. The public constructor runs mapBindings over the root, which
 * places each view it finds in the array slot that the table gives its id. The private constructor
 * casts slots 1 to 12 into the superclass fields in order. It then clears the root tag, records
 * the binding on the root and schedules the first pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_complete_phone_number; its labels are bound by StaticLayoutBinding. */
public class FragmentCompletePhoneNumberBindingImpl extends FragmentCompletePhoneNumberBinding {
    /**
     * Null means no included layouts are bound, so mapBindings fills slots only from the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.b, 3);
        sViewsWithIds.put(R.id.g, 4);
        sViewsWithIds.put(R.id.i, 5);
        sViewsWithIds.put(R.id.f, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.c, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.tvError, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
        sViewsWithIds.put(R.id.etPhoneNumber, 12);
    }

    public FragmentCompletePhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is root slot 0 plus twelve ids. The size must be one more than the highest
        // slot, or the table's last id would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCompletePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (android.widget.EditText) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.EditText) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.EditText) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

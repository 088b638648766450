/*
 * Builds the phone-binding fragment's binding. Eleven ids map to slots 1 to 11, and mapBindings
 * fills a twelve-slot array from the inflated tree. The private constructor casts each slot into
 * the superclass field at the same position.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_binding_phone; its labels are bound by StaticLayoutBinding. */
public class FragmentBindingPhoneBindingImpl extends FragmentBindingPhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGetCode, 1);
        sViewsWithIds.put(R.id.etPhoneNumber, 2);
        sViewsWithIds.put(R.id.vLine, 3);
        sViewsWithIds.put(R.id.ivDeletePassword, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.tvCountryCode, 7);
        sViewsWithIds.put(R.id.tvAccount, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
    }

    public FragmentBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the eleven ids plus the root at slot 0. This count must track the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in argument order, so a view whose type changed in the layout throws
        // ClassCastException here. Slots 3 and 6 are cast only to View and accept any type.
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (EditText) bindings[9], (TextView) bindings[10], (com.game.mail.widget.ToolbarWithStatus) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // setRootTag comes after the superclass has the fields, so the binding stored on the root
        // is complete.
        setRootTag(root);
        invalidateAll();
    }
}

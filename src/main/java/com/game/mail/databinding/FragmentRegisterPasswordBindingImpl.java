/*
 * Finds the fifteen id-mapped views of fragment_register_password once and passes them, by slot,
 * into twenty base fields. mapBindings fills a sixteen-slot array from the root's tree. The
 * constructor casts each slot, reusing slots 1, 4, 3, 14 and 15 for the last five fields, then
 * clears and resets the root tag and requests a bind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binds layout/fragment_register_password; its labels are bound by StaticLayoutBinding. */
public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only fifteen ids are mapped, so the inputPassword, ivDeletePassword, viewPasswordLine,
        // tvError and tvReError fields get no ids of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.e, 2);
        sViewsWithIds.put(R.id.l, 3);
        sViewsWithIds.put(R.id.c, 4);
        sViewsWithIds.put(R.id.b, 5);
        sViewsWithIds.put(R.id.f, 6);
        sViewsWithIds.put(R.id.m, 7);
        sViewsWithIds.put(R.id.d, 8);
        sViewsWithIds.put(R.id.k, 9);
        sViewsWithIds.put(R.id.h, 10);
        sViewsWithIds.put(R.id.tvAccount, 11);
        sViewsWithIds.put(R.id.passwordEt, 12);
        sViewsWithIds.put(R.id.g, 13);
        sViewsWithIds.put(R.id.i, 14);
        sViewsWithIds.put(R.id.j, 15);
    }

    public FragmentRegisterPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the top slot 15 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot used twice must cast to compatible types both times, as slots 1, 4, 3, 14 and 15
        // do here.
        super(bindingComponent, root, 0, (EditText) bindings[1], (CheckBox) bindings[2], (View) bindings[3], (View) bindings[4], (EditText) bindings[5], (CheckBox) bindings[6], (View) bindings[7], (View) bindings[8], (TextView) bindings[9], (View) bindings[10], (TextView) bindings[11], (EditText) bindings[12], (ToolbarWithStatus) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (EditText) bindings[1], (View) bindings[4], (View) bindings[3], (TextView) bindings[14], (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Maps ten ids of the wallet import layout to slots 1 to 10, finds the views, and forwards them in
 * slot order to the parent constructor.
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

/** Binds layout/fragment_wallet_import; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletImportBindingImpl extends FragmentWalletImportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put assigns a slot in the bindings array. Slot 0 is the root, so these run from 1
        // through 10.
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.g, 3);
        sViewsWithIds.put(R.id.f, 4);
        sViewsWithIds.put(R.id.e, 5);
        sViewsWithIds.put(R.id.c, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.etWalletName, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.etRePassword, 10);
    }

    public FragmentWalletImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 11 equals one root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWalletImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by type: slots 5 and 7 as plain View, slots 3 and 4 as TextView, and the
        // rest as EditText. If a layout change alters one of these types, this line throws
        // ClassCastException. The root's layout tag is then cleared.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (EditText) bindings[6], (View) bindings[7], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root, then marks everything dirty for an initial bind.
        setRootTag(root);
        invalidateAll();
    }
}

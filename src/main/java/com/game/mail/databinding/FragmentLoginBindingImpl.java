/*
 * Maps an inflated layout/fragment_login onto FragmentLoginBinding. mapBindings fills an array
 * with the twelve views that have ids, one per slot. The private constructor casts the slots into
 * the superclass's fourteen view parameters, reusing slot 1 for the first three. It then clears
 * the root tag, registers itself on the root and requests the first binding pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_login; its labels are bound by StaticLayoutBinding. */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only etAccount is registered for slot 1, because etAddress and inputAddress have no
        // table entries of their own. Slot 11 is tvForgetPassword and slot 12 is tvDomain, which
        // matches the constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAccount, 1);
        sViewsWithIds.put(R.id.ivDeleteAddress, 2);
        sViewsWithIds.put(R.id.lineAddress, 3);
        sViewsWithIds.put(R.id.tvAddressError, 4);
        sViewsWithIds.put(R.id.inputPassword, 5);
        sViewsWithIds.put(R.id.ivDeletePassword, 6);
        sViewsWithIds.put(R.id.cbPasswordVisible, 7);
        sViewsWithIds.put(R.id.linePassword, 8);
        sViewsWithIds.put(R.id.tvPasswordError, 9);
        sViewsWithIds.put(R.id.tvLogin, 10);
        sViewsWithIds.put(R.id.tvForgetPassword, 11);
        sViewsWithIds.put(R.id.tvDomain, 12);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root at slot 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[1], (EditText) bindings[1], (ImageView) bindings[2], (View) bindings[3], (TextView) bindings[4], (EditText) bindings[5], (ImageView) bindings[6], (CheckBox) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

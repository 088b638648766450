/*
 * Builds the change-password binding over an inflated root. mapBindings fills an eight-slot array,
 * with the root in slot 0 and the seven ids after it. The private constructor casts those slots in
 * the superclass's parameter order, then moves the root's tag over to this binding.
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

/** Binds layout/fragment_wallet_change_password; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletChangePasswordBindingImpl extends FragmentWalletChangePasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 7; btnConfirm takes 5, which is why it is the fifth view the
        // superclass receives.
        sViewsWithIds.put(R.id.tvStrengthProgress, 1);
        sViewsWithIds.put(R.id.tvShowPassword, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.vStrengthProgress, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
        sViewsWithIds.put(R.id.oldPasswordEt, 6);
        sViewsWithIds.put(R.id.confirmPasswordEt, 7);
    }

    public FragmentWalletChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWalletChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed only once, as etPassword; the superclass also stores it as
        // newPasswordEt, so seven slots fill eight fields.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (View) bindings[4], (TextView) bindings[5], (EditText) bindings[6], (EditText) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // setRootTag follows the clearing of the root's layout tag, so the root ends up pointing
        // at this binding.
        setRootTag(root);
        invalidateAll();
    }
}

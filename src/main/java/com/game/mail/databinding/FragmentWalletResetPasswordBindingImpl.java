/*
 * Finds the nine views of the reset-password layout in one walk of the view tree and passes them,
 * cast to their types, to the parent binding. The static id table gives each view id a slot
 * number. The public constructor asks mapBindings for ten slots, and the private one reads slots 1
 * to 9 in the parent's argument order.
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

/** Binds layout/fragment_wallet_reset_password; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletResetPasswordBindingImpl extends FragmentWalletResetPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStrengthProgress, 1);
        sViewsWithIds.put(R.id.tvShow, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.vStrengthProgress, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.etOldPassword, 6);
        sViewsWithIds.put(R.id.etConfirmPassword, 7);
        sViewsWithIds.put(R.id.tvShowPassword, 8);
        // Slots run from 1 to 9. With slot 0 taken by the root, the array needs 10 entries, which
        // is the count passed to mapBindings.
        sViewsWithIds.put(R.id.etMnemonics, 9);
    }

    public FragmentWalletResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWalletResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (View) bindings[4], (TextView) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (TextView) bindings[8], (EditText) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns this instance
        // instead of binding again.
        setRootTag(root);
        // Marks every value dirty so the first pending binding pass runs.
        invalidateAll();
    }
}

/*
 * Builds the create-wallet binding over an inflated root. mapBindings fills an eight-slot array,
 * with the root in slot 0 and seven views found by id. The private constructor casts each slot to
 * the type its superclass parameter needs and passes them up in order. It then hands the root's
 * tag over to this binding.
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

/** Binds layout/fragment_wallet_create; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletCreateBindingImpl extends FragmentWalletCreateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the superclass's parameter order; changing a slot here without
        // changing the cast list below swaps views between fields.
        sViewsWithIds.put(R.id.etWalletName, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.g, 3);
        sViewsWithIds.put(R.id.f, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.tvShowPassword, 6);
        sViewsWithIds.put(R.id.d, 7);
    }

    public FragmentWalletCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is one more than the largest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWalletCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fully qualified casts behave the same as the imported names; a view of another type
        // under an id throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.EditText) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Comes after the root's layout tag is cleared, so the root's tag points at this binding.
        setRootTag(root);
        invalidateAll();
    }
}

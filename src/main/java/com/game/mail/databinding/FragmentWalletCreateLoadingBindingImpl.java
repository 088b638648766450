/*
 * Builds the loading binding over an inflated root. mapBindings fills a two-slot array, with the
 * root in slot 0 and the single listed id in slot 1. The private constructor passes that one view
 * up, clears the root's layout tag and stores this binding on the root.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_wallet_create_loading; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletCreateLoadingBindingImpl extends FragmentWalletCreateLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
    }

    public FragmentWalletCreateLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 is one slot for the root plus one for the single id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentWalletCreateLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a plain View, so any view type under that id is accepted.
        super(bindingComponent, root, 0, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Builds the wallet detail binding over an inflated root. mapBindings walks the tree once and
 * places the ten listed views in slots 1 to 10. The private constructor casts each slot to the
 * superclass's parameter type and passes them in order. It then clears the root's layout tag and
 * stores this binding on the root.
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

/** Binds layout/fragment_wallet_detail; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletDetailBindingImpl extends FragmentWalletDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here must match the parameter order of the superclass constructor, because
        // views are passed by position.
        sViewsWithIds.put(R.id.tvWalletName, 1);
        sViewsWithIds.put(R.id.tvExportMnemonics, 2);
        sViewsWithIds.put(R.id.tvResetPassword, 3);
        sViewsWithIds.put(R.id.tvEditWalletName, 4);
        sViewsWithIds.put(R.id.tvExportPrivateKey, 5);
        sViewsWithIds.put(R.id.tvExportKeystore, 6);
        sViewsWithIds.put(R.id.tvDeleteWallet, 7);
        sViewsWithIds.put(R.id.ivChainIcon, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvChangePassword, 10);
    }

    public FragmentWalletDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 11 is one more than the largest slot, 10; adding a view at slot 11 needs 12 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWalletDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to ImageView and the rest to TextView; a view of another type under one
        // of these ids throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared, so the root's tag then refers to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }
}

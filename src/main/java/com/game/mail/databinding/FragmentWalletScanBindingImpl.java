/*
 * Finds the four views of the scan layout in one tree walk and passes them to the parent binding.
 * The static table maps each view id to a slot. The public constructor fills a five-slot array,
 * and the private constructor casts slots 1 to 4, clears the root tag, registers the binding on
 * the root and requests a first pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_wallet_scan; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletScanBindingImpl extends FragmentWalletScanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.tvFlashlight, 2);
        sViewsWithIds.put(R.id.tvAlbum, 3);
        // Four ids plus the root at slot 0 give the array size of 5 used below.
        sViewsWithIds.put(R.id.flScanError, 4);
    }

    public FragmentWalletScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWalletScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or a ClassCastException is raised
        // here while constructing.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

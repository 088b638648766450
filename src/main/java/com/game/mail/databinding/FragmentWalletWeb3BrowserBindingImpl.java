/*
 * Finds the two views of the browser layout in one tree walk and passes them to the parent
 * binding. The public constructor fills a three-slot array. The private constructor casts slots 1
 * and 2, clears the root tag, registers the binding on the root and schedules a first pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_wallet_web_3_browser; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletWeb3BrowserBindingImpl extends FragmentWalletWeb3BrowserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        // Two ids in slots 1 and 2, plus the root in slot 0, give the array size of 3 below.
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public FragmentWalletWeb3BrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWalletWeb3BrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts must match the layout's widget
        // types.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Finds the five views of the browser search layout in one walk and passes them to the parent
 * binding. The static table maps the ids to slots 1 to 5. The public constructor asks mapBindings
 * for six slots, and the private constructor casts each slot in the parent's argument order. It
 * then clears the root tag, registers the binding and requests a first pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/fragment_wallet_web_3_browser_search; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletWeb3BrowserSearchBindingImpl extends FragmentWalletWeb3BrowserSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.rvHistory, 3);
        sViewsWithIds.put(R.id.rvChains, 4);
        // Five ids plus the root at slot 0 make the array size of 6 used below.
        sViewsWithIds.put(R.id.rvHint, 5);
    }

    public FragmentWalletWeb3BrowserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWalletWeb3BrowserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 are all cast to RecyclerView, so their order here alone decides which field
        // gets which list.
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every value dirty so the first pending binding pass runs.
        invalidateAll();
    }
}

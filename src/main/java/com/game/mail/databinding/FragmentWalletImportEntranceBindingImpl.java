/*
 * Finds three views of the import entrance layout and passes them up in slot order.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_wallet_import_entrance; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletImportEntranceBindingImpl extends FragmentWalletImportEntranceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These take slots 1 to 3, after slot 0, which belongs to the root.
        sViewsWithIds.put(R.id.c, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.b, 3);
    }

    public FragmentWalletImportEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 4 is the root plus three views. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWalletImportEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to View succeeds for any widget, so the widget types at these ids can change
        // without breaking this line. The root's layout tag is cleared afterwards.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Links the binding to the root, then requests a full first bind.
        setRootTag(root);
        invalidateAll();
    }
}

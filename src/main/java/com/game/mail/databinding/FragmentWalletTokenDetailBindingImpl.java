/*
 * Finds the eight views of the token-detail layout in one walk and passes them to the parent
 * binding. The static table assigns slots 1 to 8 to the ids. The public constructor asks
 * mapBindings for nine slots, and the private constructor casts each slot to its widget type. It
 * then clears the root's tag, stores the binding on the root and schedules a first binding pass.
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

/** Binds layout/fragment_wallet_token_detail; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletTokenDetailBindingImpl extends FragmentWalletTokenDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.btnTransfer, 2);
        sViewsWithIds.put(R.id.tvSymbol, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.tvValue, 7);
        // Eight ids occupy slots 1 to 8 and the root holds slot 0, giving the array size of 9
        // below.
        sViewsWithIds.put(R.id.tvHistory, 8);
    }

    public FragmentWalletTokenDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWalletTokenDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 5 are cast to ImageView and the rest to TextView. These casts must match the
        // layout's widget types.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so a later lookup from the view returns it.
        setRootTag(root);
        invalidateAll();
    }
}

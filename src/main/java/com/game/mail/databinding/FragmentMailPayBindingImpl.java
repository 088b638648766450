/*
 * Maps the mail-pay view tree onto FragmentMailPayBinding. The static table assigns titleBar,
 * tvAccount, llPlans and btnPay the slots 1 to 4, and mapBindings gathers them into a five-element
 * array. The private constructor casts those slots and passes them up, then tags the root with
 * this binding and schedules a full rebind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_mail_pay; its labels are bound by StaticLayoutBinding. */
public class FragmentMailPayBindingImpl extends FragmentMailPayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvAccount, 2);
        sViewsWithIds.put(R.id.llPlans, 3);
        sViewsWithIds.put(R.id.btnPay, 4);
    }

    public FragmentMailPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus the slot 0 that the constructor reads outside the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMailPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every binding dirty and requests a rebind, so the first pass runs without any
        // field having changed first.
        invalidateAll();
    }
}

/*
 * Builds the reset-password binding over an inflated root. The public constructor first runs
 * mapBindings, which walks the view tree once and drops each listed view into its slot. The
 * private constructor then casts those slots to their widget types and passes them up. Last, the
 * root's layout tag is swapped for one that points at this binding.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_reset_password; its labels are bound by StaticLayoutBinding. */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is kept for the root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etUserName, 1);
        sViewsWithIds.put(R.id.ivDeleteAddress, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
    }

    public FragmentResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 is one more than the largest slot, 5; an id added at slot 6 needs 7 here,
        // because mapBindings writes each found view straight into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids makes its cast throw ClassCastException;
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[4], (com.game.mail.widget.ToolbarWithStatus) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The library's layout tag on the root is cleared first, then setRootTag stores this
        // binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}

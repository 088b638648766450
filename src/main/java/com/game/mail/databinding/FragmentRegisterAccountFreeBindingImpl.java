/*
 * Fills the fragment_register_account_free binding. The id map assigns seven view ids to slots 1
 * to 7, and mapBindings collects the matching views from the root's tree into an eight-slot array.
 * The constructor then casts them into the base fields in that order.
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
import com.game.mail.widget.ToolbarWithStatus;

/** Binds layout/fragment_register_account_free; its labels are bound by StaticLayoutBinding. */
public class FragmentRegisterAccountFreeBindingImpl extends FragmentRegisterAccountFreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAccount, 1);
        sViewsWithIds.put(R.id.tvError, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivDeleteAccount, 5);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    public FragmentRegisterAccountFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the seven ids plus slot 0 for the root; the count must exceed the
        // highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterAccountFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2], (ToolbarWithStatus) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (View) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared, so the root now points at this binding for
        // later lookups.
        setRootTag(root);
        invalidateAll();
    }
}

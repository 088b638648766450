/*
 * Maps six view ids to slots 1 to 6 and lets mapBindings fill a seven-slot array from the root's
 * tree. It then casts each slot into the matching base field, retags the root with this binding
 * and requests the first bind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_register_restrictive_vip; its labels are bound by StaticLayoutBinding. */
public class FragmentRegisterRestrictiveVipBindingImpl extends FragmentRegisterRestrictiveVipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.a, 4);
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }

    public FragmentRegisterRestrictiveVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is six ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterRestrictiveVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view of the wrong class at any mapped id makes its cast throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, once every field and the root tag are set.
        invalidateAll();
    }
}

/*
 * Maps the new-password view tree onto FragmentNewPasswordBinding. Twelve ids get the slots 1 to
 * 12, and mapBindings collects the matching views into a 13-element array. The private constructor
 * casts each slot to its declared type and passes them up in slot order. It then clears slot 0's
 * tag, tags the root with this binding and marks everything dirty so a rebind is scheduled.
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

/** Binds layout/fragment_new_password; its labels are bound by StaticLayoutBinding. */
public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering follows the superclass parameter order: R.id.etRePassword at 7 lands in the
        // seventh view argument, etRePassword.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.cbPasswordVisibility, 4);
        sViewsWithIds.put(R.id.ivDeletePassword, 5);
        sViewsWithIds.put(R.id.linePassword, 6);
        sViewsWithIds.put(R.id.etRePassword, 7);
        sViewsWithIds.put(R.id.cbRePasswordVisibility, 8);
        sViewsWithIds.put(R.id.ivDeleteRePassword, 9);
        sViewsWithIds.put(R.id.lineRePassword, 10);
        sViewsWithIds.put(R.id.tvError, 11);
        sViewsWithIds.put(R.id.tvReError, 12);
    }

    public FragmentNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the highest slot, 12, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong widget type under any of these ids throws ClassCastException during
        // construction, before any field is set.
        super(bindingComponent, root, 0, (com.game.mail.widget.ToolbarWithStatus) bindings[1], (android.widget.TextView) bindings[2], (android.widget.EditText) bindings[3], (android.widget.CheckBox) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6], (android.widget.EditText) bindings[7], (android.widget.CheckBox) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

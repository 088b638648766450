/*
 * Gives each of the ten view ids a slot in an eleven-entry array, lets mapBindings fill that array
 * from the root view, and casts each slot into the abstract binding's constructor. The private
 * constructor then clears the tag on slot 0, where mapBindings places the root, stores the binding
 * on the root and calls invalidateAll, in that order.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_account_setting; its labels are bound by StaticLayoutBinding. */
public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slot numbers, and each must equal the bindings index that the private constructor
     * reads for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPhone, 1);
        sViewsWithIds.put(R.id.tvBindPhone, 2);
        sViewsWithIds.put(R.id.itemPhone, 3);
        sViewsWithIds.put(R.id.itemChangePassword, 4);
        sViewsWithIds.put(R.id.itemSwitchAccount, 5);
        sViewsWithIds.put(R.id.itemDeleteAccount, 6);
        sViewsWithIds.put(R.id.itemLogout, 7);
        sViewsWithIds.put(R.id.switchSafe, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.itemPullMail, 10);
    }

    public ActivityAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 plus the ten ids; the size must stay above the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (com.game.mail.widget.SwitchButton) bindings[8], (com.game.mail.widget.ToolbarWithStatus) bindings[9], (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Lets a later lookup of the root find this binding without mapping the views again.
        setRootTag(root);
        invalidateAll();
    }
}

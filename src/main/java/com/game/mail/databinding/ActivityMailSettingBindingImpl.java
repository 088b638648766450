/*
 * Concrete activity_mail_setting binding. The static table maps each id to a slot, mapBindings
 * fills a five-slot array in a single tree walk, and the private constructor casts slots 1 to 4
 * into the superclass fields. After that it tags the root with this binding and invalidates
 * everything for a full first bind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_mail_setting; its labels are bound by StaticLayoutBinding. */
public class ActivityMailSettingBindingImpl extends ActivityMailSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot; lookups go by id, so the order of the put calls has no effect.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mailSettingLayoutPrivacy, 1);
        sViewsWithIds.put(R.id.mailSettingLayoutManager, 2);
        sViewsWithIds.put(R.id.mailSettingTitleBar, 3);
        sViewsWithIds.put(R.id.mailSettingLayoutTheme, 4);
    }

    public ActivityMailSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 equals the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMailSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.mailSettingTitleBar goes to slot 3 and is cast to ToolbarWithStatus for
        // the third view parameter; the other three slots are passed as plain View.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (com.game.mail.widget.ToolbarWithStatus) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag for later lookup by the runtime.
        setRootTag(root);
        // Marks every binding dirty so nothing is skipped on the first pass.
        invalidateAll();
    }
}

/*
 * Concrete activity_notification_datetime binding. A static table maps eight ids to slots 1 to 8,
 * and mapBindings fills a nine-slot array in one pass over the tree. The private constructor casts
 * those slots into the superclass fields, tags the root with this binding and invalidates
 * everything so the first bind is complete.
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

/** Binds layout/activity_notification_datetime; its labels are bound by StaticLayoutBinding. */
public class ActivityNotificationDatetimeBindingImpl extends ActivityNotificationDatetimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the constructor parameter order; lookups are by view id, so the
        // order of the put calls is not what matters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDate, 1);
        sViewsWithIds.put(R.id.clTime, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
        sViewsWithIds.put(R.id.switchNotification, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.clVoice, 8);
    }

    public ActivityNotificationDatetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 plus the eight id slots, 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationDatetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.switchNotification maps to slot 6, is cast to SwitchButton and becomes the
        // sixth view argument, switchNotification; slot 8 becomes clVoice.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (com.game.mail.widget.SwitchButton) bindings[6], (com.game.mail.widget.ToolbarWithStatus) bindings[7], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view so the runtime can get this binding back from it.
        setRootTag(root);
        // Marks all bindings dirty for a full first rebind.
        invalidateAll();
    }
}

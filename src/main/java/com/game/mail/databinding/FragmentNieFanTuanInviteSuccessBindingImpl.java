/*
 * Builds the invite-success binding: mapBindings fills a four-slot array, slots 1 to 3 are cast
 * and passed up in order, and the root is tagged before the first rebind is requested.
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

/** Binds layout/fragment_nie_fan_tuan_invite_success; its labels are bound by StaticLayoutBinding. */
public class FragmentNieFanTuanInviteSuccessBindingImpl extends FragmentNieFanTuanInviteSuccessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map shared by all instances; written only in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 1);
        // Slots 2 and 3 are both cast to TextView, so a mix-up here is not caught by the casts.
        sViewsWithIds.put(R.id.tvInviteCode, 2);
        sViewsWithIds.put(R.id.tvContinue, 3);
    }

    public FragmentNieFanTuanInviteSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNieFanTuanInviteSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is taken as a plain View; the 0 means no observable local fields.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Makes the root resolve back to this binding through DataBindingUtil.getBinding.
        setRootTag(root);
        // Last, so the first rebind sees every field set.
        invalidateAll();
    }
}

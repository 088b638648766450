/*
 * Builds the invite-code binding from a ten-slot array filled by mapBindings, the root in slot 0
 * and nine ids in slots 1 to 9. It casts each slot to its widget type, passes them up in order,
 * then tags the root and requests a first rebind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_nie_fan_tuan_invite_code; its labels are bound by StaticLayoutBinding. */
public class FragmentNieFanTuanInviteCodeBindingImpl extends FragmentNieFanTuanInviteCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot; filled once at class load and only read by the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvAccount, 3);
        sViewsWithIds.put(R.id.tvContinue, 4);
        sViewsWithIds.put(R.id.ivSubmit, 5);
        // etInviteCode is slot 6, so bindings[6] is cast to EditText; keep slot numbers and casts
        // in step.
        sViewsWithIds.put(R.id.etInviteCode, 6);
        sViewsWithIds.put(R.id.tvError, 7);
        sViewsWithIds.put(R.id.llGameLink, 8);
        sViewsWithIds.put(R.id.tvInviteCode, 9);
    }

    public FragmentNieFanTuanInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine mapped ids plus the root in slot 0. The array is built in the this(...) call,
        // since that call has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNieFanTuanInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (EditText) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Called after the fields are set, so the first rebind works on a complete object.
        invalidateAll();
    }
}

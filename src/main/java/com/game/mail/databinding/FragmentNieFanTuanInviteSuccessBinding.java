/*
 * Exposes three views of fragment_nie_fan_tuan_invite_success, two of them typed as TextView. Code
 * gets an instance from inflate, which builds a new tree, or from bind, which wraps an existing
 * root. The fields are fixed at construction in the subclass's slot order.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_nie_fan_tuan_invite_success: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanInviteSuccessBinding extends StaticLayoutBinding {
    /**
     * A plain View; no widget type is assumed for it.
     */
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvContinue;

    /**
     * The order vStatusBar, tvInviteCode, tvContinue matches slots 1, 2 and 3 in the subclass. The
     * two TextViews can be swapped without a compile error, so keep the order in step.
     */
    protected FragmentNieFanTuanInviteSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, TextView tvInviteCode, TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.tvInviteCode = tvInviteCode;
        this.tvContinue = tvContinue;
    }

    /**
     * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static FragmentNieFanTuanInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNieFanTuanInviteSuccessBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_invite_success, root, attachToRoot, null);
    }

    /**
     * Inflates detached and without a parent, so the top view's layout_ attributes are ignored.
     */
    @NonNull
    public static FragmentNieFanTuanInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanInviteSuccessBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_invite_success, null, false, null);
    }

    /**
     * view must be an inflated fragment_nie_fan_tuan_invite_success root, or the cast can fail.
     */
    public static FragmentNieFanTuanInviteSuccessBinding bind(@NonNull View view) {
        return (FragmentNieFanTuanInviteSuccessBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_invite_success);
    }
}

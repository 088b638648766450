/*
 * Exposes nine typed views of fragment_nie_fan_tuan_invite_code: one EditText, one LinearLayout,
 * two ImageViews, four TextViews and a plain View. inflate creates the tree and bind attaches to
 * an existing one. Both return a binding whose final fields are set once by the constructor from
 * the subclass's slots 1 to 9.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_nie_fan_tuan_invite_code: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanInviteCodeBinding extends StaticLayoutBinding {
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final ImageView ivSubmit;

    /**
     * The only editable view in this binding; its type is fixed by the EditText cast on slot 6 in
     * the subclass.
     */
    @NonNull
    public final EditText etInviteCode;

    @NonNull
    public final TextView tvError;

    /**
     * Typed as LinearLayout, matching the cast on slot 8; changing the layout's widget type breaks
     * that cast.
     */
    @NonNull
    public final LinearLayout llGameLink;

    @NonNull
    public final TextView tvInviteCode;

    /**
     * Nine views follow _localFieldCount and must keep this order, which is the slot order 1 to 9
     * used by the subclass. Swapping two TextView parameters would still compile but put the views
     * in each other's fields.
     */
    protected FragmentNieFanTuanInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, ImageView ivClose, TextView tvAccount, TextView tvContinue, ImageView ivSubmit, EditText etInviteCode, TextView tvError, LinearLayout llGameLink, TextView tvInviteCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.ivClose = ivClose;
        this.tvAccount = tvAccount;
        this.tvContinue = tvContinue;
        this.ivSubmit = ivSubmit;
        this.etInviteCode = etInviteCode;
        this.tvError = tvError;
        this.llGameLink = llGameLink;
        this.tvInviteCode = tvInviteCode;
    }

    /**
     * attachToRoot true adds the new tree to root; false leaves it detached, with root used only
     * for layout parameters.
     */
    @NonNull
    public static FragmentNieFanTuanInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNieFanTuanInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_invite_code, root, attachToRoot, null);
    }

    /**
     * Detached inflation with no parent; the top view's layout_ attributes are not applied.
     */
    @NonNull
    public static FragmentNieFanTuanInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_invite_code, null, false, null);
    }

    /**
     * Wraps an already inflated fragment_nie_fan_tuan_invite_code root. The cast throws
     * ClassCastException if the binding made for this layout id is another type.
     */
    public static FragmentNieFanTuanInviteCodeBinding bind(@NonNull View view) {
        return (FragmentNieFanTuanInviteCodeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_invite_code);
    }
}

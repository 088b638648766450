/*
 * Exposes twenty-three views of activity_prepare as public final fields that a subclass
 * constructor sets once, in declaration order. The views include three LinearLayout groups,
 * several EditTexts with matching error TextViews, and a FrameLayout and a plain View. The static
 * inflate and bind methods build or look up the binding for this layout without a binding
 * component, and return only the abstract type.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_prepare: the views that the code reads, by their ids. */
public abstract class ActivityPrepareBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvNicknameErrorTip;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final FrameLayout flLoading;

    /**
     * Declared as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View vMask;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSignTitle;

    /**
     * groupBindPhone, groupSetUserInfo and groupAppAuth are typed as whole LinearLayout
     * containers, not as single controls.
     */
    @NonNull
    public final LinearLayout groupBindPhone;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final TextView tvPhoneErrorTip;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvCodeErrorTip;

    @NonNull
    public final LinearLayout groupSetUserInfo;

    @NonNull
    public final LinearLayout groupAppAuth;

    @NonNull
    public final ImageView ivMini;

    @NonNull
    public final TextView tvMiniName;

    @NonNull
    public final TextView tvMiniDescription;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Declared as TextView, not Button. Click handling still works through the View listener
     * methods.
     */
    @NonNull
    public final TextView btnBottom;

    @NonNull
    public final TextView tvCount;

    /**
     * The parameters come in the same order as the fields and as slots 1 to 23 in
     * ActivityPrepareBindingImpl. Swapping two arguments of the same type, such as etNickname and
     * etMobile, would compile but silently exchange the fields.
     */
    protected ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNicknameErrorTip, EditText etNickname, TextView tvAvatar, ImageView ivAvatar, FrameLayout flLoading, View vMask, ImageView ivClose, TextView tvSignTitle, LinearLayout groupBindPhone, EditText etMobile, TextView tvPhoneErrorTip, EditText etCode, TextView tvGetCode, TextView tvCodeErrorTip, LinearLayout groupSetUserInfo, LinearLayout groupAppAuth, ImageView ivMini, TextView tvMiniName, TextView tvMiniDescription, TextView tvAuth, TextView tvAgreement, TextView btnBottom, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNicknameErrorTip = tvNicknameErrorTip;
        this.etNickname = etNickname;
        this.tvAvatar = tvAvatar;
        this.ivAvatar = ivAvatar;
        this.flLoading = flLoading;
        this.vMask = vMask;
        this.ivClose = ivClose;
        this.tvSignTitle = tvSignTitle;
        this.groupBindPhone = groupBindPhone;
        this.etMobile = etMobile;
        this.tvPhoneErrorTip = tvPhoneErrorTip;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvCodeErrorTip = tvCodeErrorTip;
        this.groupSetUserInfo = groupSetUserInfo;
        this.groupAppAuth = groupAppAuth;
        this.ivMini = ivMini;
        this.tvMiniName = tvMiniName;
        this.tvMiniDescription = tvMiniDescription;
        this.tvAuth = tvAuth;
        this.tvAgreement = tvAgreement;
        this.btnBottom = btnBottom;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot true adds the inflated tree to that parent. With
        // false, the parent only supplies layout params.
        return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, R.layout.activity_prepare, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // the root view itself, for example through setContentView.
        return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, R.layout.activity_prepare, null, false, null);
    }

    public static ActivityPrepareBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from activity_prepare.
        return (ActivityPrepareBinding) ViewDataBinding.bind(null, view, R.layout.activity_prepare);
    }
}

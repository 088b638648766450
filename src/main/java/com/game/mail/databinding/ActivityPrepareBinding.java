package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

    @NonNull
    public final View vMask;

    protected ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNicknameErrorTip, EditText etNickname, TextView tvAvatar, ImageView ivAvatar, FrameLayout flLoading, View vMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNicknameErrorTip = tvNicknameErrorTip;
        this.etNickname = etNickname;
        this.tvAvatar = tvAvatar;
        this.ivAvatar = ivAvatar;
        this.flLoading = flLoading;
        this.vMask = vMask;
    }

    @NonNull
    public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, R.layout.activity_prepare, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, R.layout.activity_prepare, null, false, null);
    }

    public static ActivityPrepareBinding bind(@NonNull View view) {
        return (ActivityPrepareBinding) ViewDataBinding.bind(null, view, R.layout.activity_prepare);
    }
}

package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/layout_mail_user_info_card: the views that the code reads, by their ids. */
public abstract class LayoutMailUserInfoCardBinding extends StaticLayoutBinding {
    protected LayoutMailUserInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMailUserInfoCardBinding>inflateInternal(inflater, R.layout.layout_mail_user_info_card, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutMailUserInfoCardBinding>inflateInternal(inflater, R.layout.layout_mail_user_info_card, null, false, null);
    }

    public static LayoutMailUserInfoCardBinding bind(@NonNull View view) {
        return (LayoutMailUserInfoCardBinding) ViewDataBinding.bind(null, view, R.layout.layout_mail_user_info_card);
    }
}

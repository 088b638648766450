package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_binding_phone_code: the views that the code reads, by their ids. */
public abstract class FragmentBindingPhoneCodeBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus titleBar;

    @NonNull
    public final android.widget.TextView tvPhoneTip;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView btnSubmit;

    protected FragmentBindingPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus titleBar, android.widget.TextView tvPhoneTip, android.widget.EditText etCode, android.widget.TextView e, android.widget.TextView tvError, android.widget.TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvPhoneTip = tvPhoneTip;
        this.etCode = etCode;
        this.e = e;
        this.tvError = tvError;
        this.btnSubmit = btnSubmit;
    }

    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBindingPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_binding_phone_code, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentBindingPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_binding_phone_code, null, false, null);
    }

    public static FragmentBindingPhoneCodeBinding bind(@NonNull View view) {
        return (FragmentBindingPhoneCodeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_binding_phone_code);
    }
}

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
    protected FragmentBindingPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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

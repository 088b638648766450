/*
 * Holds typed references to the phone-code fragment's views in six public final fields, assigned
 * once by the protected constructor. inflate creates fragment_binding_phone_code and returns its
 * binding, and bind wraps a view already inflated from that layout and casts the result to this
 * type.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_binding_phone_code: the views that the code reads, by their ids. */
public abstract class FragmentBindingPhoneCodeBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView btnSendCode;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView btnSubmit;

    /**
     * Four of the six arguments are TextViews, so a subclass must pass them in exactly this order;
     * the compiler cannot tell tvPhone, btnSendCode, tvError and btnSubmit apart.
     */
    protected FragmentBindingPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus titleBar, TextView tvPhone, EditText etCode, TextView btnSendCode, TextView tvError, TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvPhone = tvPhone;
        this.etCode = etCode;
        this.btnSendCode = btnSendCode;
        this.tvError = tvError;
        this.btnSubmit = btnSubmit;
    }

    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBindingPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_binding_phone_code, root, attachToRoot, null);
    }

    /**
     * Creates the view without a parent and does not attach it.
     */
    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentBindingPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_binding_phone_code, null, false, null);
    }

    /**
     * Passes null as the DataBindingComponent, as both inflate methods do.
     */
    public static FragmentBindingPhoneCodeBinding bind(@NonNull View view) {
        return (FragmentBindingPhoneCodeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_binding_phone_code);
    }
}

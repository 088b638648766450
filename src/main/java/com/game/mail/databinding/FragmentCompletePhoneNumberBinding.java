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

/** Binding of layout/fragment_complete_phone_number: the views that the code reads, by their ids. */
public abstract class FragmentCompletePhoneNumberBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText a;

    @NonNull
    public final View b;

    @NonNull
    public final View g;

    @NonNull
    public final View i;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView c;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText etPhoneNumber;

    protected FragmentCompletePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText a, View b, View g, View i, TextView f, TextView h, TextView c, EditText etPhone, TextView tvError, TextView btnConfirm, EditText etPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.g = g;
        this.i = i;
        this.f = f;
        this.h = h;
        this.c = c;
        this.etPhone = etPhone;
        this.tvError = tvError;
        this.btnConfirm = btnConfirm;
        this.etPhoneNumber = etPhoneNumber;
    }

    @NonNull
    public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCompletePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_complete_phone_number, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCompletePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_complete_phone_number, null, false, null);
    }

    public static FragmentCompletePhoneNumberBinding bind(@NonNull View view) {
        return (FragmentCompletePhoneNumberBinding) ViewDataBinding.bind(null, view, R.layout.fragment_complete_phone_number);
    }
}

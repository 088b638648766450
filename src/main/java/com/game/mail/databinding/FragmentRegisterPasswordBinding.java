package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_register_password: the views that the code reads, by their ids. */
public abstract class FragmentRegisterPasswordBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText a;

    @NonNull
    public final CheckBox e;

    @NonNull
    public final View l;

    @NonNull
    public final View c;

    @NonNull
    public final EditText b;

    @NonNull
    public final CheckBox f;

    @NonNull
    public final View m;

    @NonNull
    public final View d;

    @NonNull
    public final TextView k;

    @NonNull
    public final View h;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final EditText passwordEt;

    protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText a, CheckBox e, View l, View c, EditText b, CheckBox f, View m, View d, TextView k, View h, TextView tvAccount, EditText passwordEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.e = e;
        this.l = l;
        this.c = c;
        this.b = b;
        this.f = f;
        this.m = m;
        this.d = d;
        this.k = k;
        this.h = h;
        this.tvAccount = tvAccount;
        this.passwordEt = passwordEt;
    }

    @NonNull
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, null);
    }

    public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
        return (FragmentRegisterPasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_password);
    }
}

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

/** Binding of layout/fragment_wallet_create: the views that the code reads, by their ids. */
public abstract class FragmentWalletCreateBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText a;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView e;

    @NonNull
    public final View d;

    @NonNull
    public final View b;

    @NonNull
    public final View g;

    @NonNull
    public final EditText etWalletName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final TextView tvShowPassword;

    protected FragmentWalletCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText a, TextView f, TextView e, View d, View b, View g, EditText etWalletName, EditText etPassword, EditText etConfirmPassword, TextView tvShowPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.f = f;
        this.e = e;
        this.d = d;
        this.b = b;
        this.g = g;
        this.etWalletName = etWalletName;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.tvShowPassword = tvShowPassword;
    }

    @NonNull
    public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, R.layout.fragment_wallet_create, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, R.layout.fragment_wallet_create, null, false, null);
    }

    public static FragmentWalletCreateBinding bind(@NonNull View view) {
        return (FragmentWalletCreateBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_create);
    }
}

package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_login: the views that the code reads, by their ids. */
public abstract class FragmentLoginBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etAddress;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etAddress = etAddress;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, null);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return (FragmentLoginBinding) ViewDataBinding.bind(null, view, R.layout.fragment_login);
    }
}

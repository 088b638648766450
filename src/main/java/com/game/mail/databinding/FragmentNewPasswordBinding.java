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

/** Binding of layout/fragment_new_password: the views that the code reads, by their ids. */
public abstract class FragmentNewPasswordBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etRePassword;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvReError;

    protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, EditText etPassword, EditText etRePassword, TextView tvError, TextView tvReError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etPassword = etPassword;
        this.etRePassword = etRePassword;
        this.tvError = tvError;
        this.tvReError = tvReError;
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, null);
    }

    public static FragmentNewPasswordBinding bind(@NonNull View view) {
        return (FragmentNewPasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_new_password);
    }
}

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

/** Binding of layout/fragment_register_account_free: the views that the code reads, by their ids. */
public abstract class FragmentRegisterAccountFreeBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final TextView tvError;

    protected FragmentRegisterAccountFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.tvError = tvError;
    }

    @NonNull
    public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterAccountFreeBinding>inflateInternal(inflater, R.layout.fragment_register_account_free, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegisterAccountFreeBinding>inflateInternal(inflater, R.layout.fragment_register_account_free, null, false, null);
    }

    public static FragmentRegisterAccountFreeBinding bind(@NonNull View view) {
        return (FragmentRegisterAccountFreeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_account_free);
    }
}

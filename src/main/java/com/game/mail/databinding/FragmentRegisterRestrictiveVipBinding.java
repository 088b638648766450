package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_register_restrictive_vip: the views that the code reads, by their ids. */
public abstract class FragmentRegisterRestrictiveVipBinding extends StaticLayoutBinding {
    protected FragmentRegisterRestrictiveVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterRestrictiveVipBinding>inflateInternal(inflater, R.layout.fragment_register_restrictive_vip, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegisterRestrictiveVipBinding>inflateInternal(inflater, R.layout.fragment_register_restrictive_vip, null, false, null);
    }

    public static FragmentRegisterRestrictiveVipBinding bind(@NonNull View view) {
        return (FragmentRegisterRestrictiveVipBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_restrictive_vip);
    }
}

package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_mail_pay: the views that the code reads, by their ids. */
public abstract class FragmentMailPayBinding extends StaticLayoutBinding {
    protected FragmentMailPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMailPayBinding>inflateInternal(inflater, R.layout.fragment_mail_pay, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMailPayBinding>inflateInternal(inflater, R.layout.fragment_mail_pay, null, false, null);
    }

    public static FragmentMailPayBinding bind(@NonNull View view) {
        return (FragmentMailPayBinding) ViewDataBinding.bind(null, view, R.layout.fragment_mail_pay);
    }
}

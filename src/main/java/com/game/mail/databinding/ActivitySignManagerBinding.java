package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/activity_sign_manager: the views that the code reads, by their ids. */
public abstract class ActivitySignManagerBinding extends StaticLayoutBinding {
    @NonNull
    public final RecyclerView a;

    protected ActivitySignManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }

    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySignManagerBinding>inflateInternal(inflater, R.layout.activity_sign_manager, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySignManagerBinding>inflateInternal(inflater, R.layout.activity_sign_manager, null, false, null);
    }

    public static ActivitySignManagerBinding bind(@NonNull View view) {
        return (ActivitySignManagerBinding) ViewDataBinding.bind(null, view, R.layout.activity_sign_manager);
    }
}

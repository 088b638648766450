package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/activity_avatar: the views that the code reads, by their ids. */
public abstract class ActivityAvatarBinding extends StaticLayoutBinding {
    @NonNull
    public final View c;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView i;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final View h;

    @NonNull
    public final View b;

    protected ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, View c, TextView g, TextView i, RecyclerView e, RecyclerView d, View h, View b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.g = g;
        this.i = i;
        this.e = e;
        this.d = d;
        this.h = h;
        this.b = b;
    }

    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, null, false, null);
    }

    public static ActivityAvatarBinding bind(@NonNull View view) {
        return (ActivityAvatarBinding) ViewDataBinding.bind(null, view, R.layout.activity_avatar);
    }
}

/*
 * Exposes six views of the fragment_register_restrictive_vip layout as typed final fields, plus
 * static factories for the binding. Each factory hands the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass passes the views it finds to the protected
 * constructor, which stores each one once.
 */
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
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_register_restrictive_vip: the views that the code reads, by their ids. */
public abstract class FragmentRegisterRestrictiveVipBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTip;

    /**
     * a must be an EditText in the layout, since the subclass casts slot 4 to that type.
     */
    @NonNull
    public final EditText a;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView btnNext;

    /**
     * The order titleBar, tvTitle, tvTip, a, g, btnNext matches slots 1 to 6 in the subclass.
     */
    protected FragmentRegisterRestrictiveVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus titleBar, TextView tvTitle, TextView tvTip, EditText a, TextView g, TextView btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.a = a;
        this.g = g;
        this.btnNext = btnNext;
    }

    @NonNull
    public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument means no DataBindingComponent, and attachToRoot false means root
        // only lends layout params.
        return ViewDataBinding.<FragmentRegisterRestrictiveVipBinding>inflateInternal(inflater, R.layout.fragment_register_restrictive_vip, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterRestrictiveVipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegisterRestrictiveVipBinding>inflateInternal(inflater, R.layout.fragment_register_restrictive_vip, null, false, null);
    }

    /**
     * Takes a root already inflated from this layout.
     */
    public static FragmentRegisterRestrictiveVipBinding bind(@NonNull View view) {
        return (FragmentRegisterRestrictiveVipBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_restrictive_vip);
    }
}

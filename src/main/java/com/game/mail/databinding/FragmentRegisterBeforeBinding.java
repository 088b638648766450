/*
 * Exposes five views of the fragment_register_before layout as typed final fields and supplies
 * static factories. The factories route the layout id through ViewDataBinding to the concrete
 * subclass, which hands the found views to the protected constructor once.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_register_before: the views that the code reads, by their ids. */
public abstract class FragmentRegisterBeforeBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus c;

    /**
     * a, b and e are typed as plain View, so this binding fixes nothing about their widget class.
     */
    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final View e;

    @NonNull
    public final TextView d;

    /**
     * Parameter order must match the subclass's slots: c 1, a 2, b 3, e 4, d 5.
     */
    protected FragmentRegisterBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus c, View a, View b, View e, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.a = a;
        this.b = b;
        this.e = e;
        this.d = d;
    }

    @NonNull
    public static FragmentRegisterBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterBeforeBinding>inflateInternal(inflater, R.layout.fragment_register_before, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view.
        return ViewDataBinding.<FragmentRegisterBeforeBinding>inflateInternal(inflater, R.layout.fragment_register_before, null, false, null);
    }

    public static FragmentRegisterBeforeBinding bind(@NonNull View view) {
        // The view must be the inflated root of this layout.
        return (FragmentRegisterBeforeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_before);
    }
}

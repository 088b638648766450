/*
 * Exposes ten views of the fragment_register_result layout as typed final fields, plus static
 * factories that create the binding through ViewDataBinding. The concrete subclass finds the views
 * by id and passes them to the protected constructor, which stores each in a final field.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_register_result: the views that the code reads, by their ids. */
public abstract class FragmentRegisterResultBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus c;

    /**
     * b must be an ImageView in the layout; it is the only ImageView field here.
     */
    @NonNull
    public final ImageView b;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView f;

    /**
     * g, i, e, d and a are plain View, so callers cast if they need a widget type.
     */
    @NonNull
    public final View g;

    @NonNull
    public final View i;

    @NonNull
    public final View e;

    @NonNull
    public final TextView h;

    @NonNull
    public final View d;

    @NonNull
    public final View a;

    /**
     * Parameter order c, b, j, f, g, i, e, h, d, a matches slots 1 to 10 in the subclass.
     */
    protected FragmentRegisterResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus c, ImageView b, TextView j, TextView f, View g, View i, View e, TextView h, View d, View a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.b = b;
        this.j = j;
        this.f = f;
        this.g = g;
        this.i = i;
        this.e = e;
        this.h = h;
        this.d = d;
        this.a = a;
    }

    @NonNull
    public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_register_result, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return ViewDataBinding.<FragmentRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_register_result, null, false, null);
    }

    public static FragmentRegisterResultBinding bind(@NonNull View view) {
        return (FragmentRegisterResultBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_result);
    }
}

/*
 * Exposes twelve views of layout/fragment_complete_phone_number as final fields: a
 * ToolbarWithStatus, three EditTexts, three plain Views and five TextViews. The static inflate and
 * bind methods all resolve through ViewDataBinding by the layout id, so they return the binding
 * class that data binding maps to that layout. FragmentCompletePhoneNumberBindingImpl fills every
 * field from one id table.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_complete_phone_number: the views that the code reads, by their ids. */
public abstract class FragmentCompletePhoneNumberBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus d;

    @NonNull
    public final android.widget.EditText a;

    /**
     * Held as a plain View, so any behaviour of a View subclass needs a cast by the caller.
     */
    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View g;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final android.widget.TextView f;

    @NonNull
    public final android.widget.TextView h;

    @NonNull
    public final android.widget.TextView c;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.EditText etPhoneNumber;

    /**
     * The order d, a, b, g, i, f, h, c, then the named views, matches slots 1 to 12 in the Impl's
     * id table. Parameters of the same type, such as etPhone and etPhoneNumber, can be swapped
     * without a compile error and would then bind the wrong views.
     */
    protected FragmentCompletePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus d, android.widget.EditText a, android.view.View b, android.view.View g, android.view.View i, android.widget.TextView f, android.widget.TextView h, android.widget.TextView c, android.widget.EditText etPhone, android.widget.TextView tvError, android.widget.TextView btnConfirm, android.widget.EditText etPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.a = a;
        this.b = b;
        this.g = g;
        this.i = i;
        this.f = f;
        this.h = h;
        this.c = c;
        this.etPhone = etPhone;
        this.tvError = tvError;
        this.btnConfirm = btnConfirm;
        this.etPhoneNumber = etPhoneNumber;
    }

    @NonNull
    public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root is used
        // only to build the layout params of the returned tree.
        return ViewDataBinding.<FragmentCompletePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_complete_phone_number, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCompletePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCompletePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_complete_phone_number, null, false, null);
    }

    public static FragmentCompletePhoneNumberBinding bind(@NonNull View view) {
        return (FragmentCompletePhoneNumberBinding) ViewDataBinding.bind(null, view, R.layout.fragment_complete_phone_number);
    }
}

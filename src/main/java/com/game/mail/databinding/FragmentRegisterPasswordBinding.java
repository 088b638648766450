/*
 * Exposes the views of the fragment_register_password layout as typed final fields, with static
 * factories for the binding. Twenty fields cover fifteen distinct views. The protected constructor
 * takes the views the subclass found by id and stores each one, and the last five fields are
 * filled from the same views as five of the earlier ones.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_register_password: the views that the code reads, by their ids (inputPassword is a, ivDeletePassword is c, viewPasswordLine is l, tvError is i, tvReError is j). */
public abstract class FragmentRegisterPasswordBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText a;

    /**
     * e and f are CheckBoxes, so the layout must declare a CheckBox or a subclass under those ids.
     */
    @NonNull
    public final CheckBox e;

    @NonNull
    public final View l;

    @NonNull
    public final View c;

    @NonNull
    public final EditText b;

    @NonNull
    public final CheckBox f;

    @NonNull
    public final View m;

    @NonNull
    public final View d;

    @NonNull
    public final TextView k;

    @NonNull
    public final View h;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final ToolbarWithStatus g;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    /**
     * Holds the very View object that is in a, not a copy, so changes made through either field
     * affect the one widget on screen.
     */
    @NonNull
    public final EditText inputPassword;

    /**
     * Typed View, as c is, so both names reach the same untyped view.
     */
    @NonNull
    public final View ivDeletePassword;

    @NonNull
    public final View viewPasswordLine;

    /**
     * tvError and tvReError reference the views in i and j, so either pair of names may be used.
     */
    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvReError;

    /**
     * Takes twenty views in the order the subclass passes them; five of the later ones repeat
     * earlier views.
     */
    protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText a, CheckBox e, View l, View c, EditText b, CheckBox f, View m, View d, TextView k, View h, TextView tvAccount, EditText passwordEt, ToolbarWithStatus g, TextView i, TextView j, EditText inputPassword, View ivDeletePassword, View viewPasswordLine, TextView tvError, TextView tvReError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.e = e;
        this.l = l;
        this.c = c;
        this.b = b;
        this.f = f;
        this.m = m;
        this.d = d;
        this.k = k;
        this.h = h;
        this.tvAccount = tvAccount;
        this.passwordEt = passwordEt;
        this.g = g;
        this.i = i;
        this.j = j;
        this.inputPassword = inputPassword;
        this.ivDeletePassword = ivDeletePassword;
        this.viewPasswordLine = viewPasswordLine;
        this.tvError = tvError;
        this.tvReError = tvReError;
    }

    @NonNull
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, null);
    }

    /**
     * The view must be the root of this layout.
     */
    public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
        return (FragmentRegisterPasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_password);
    }
}

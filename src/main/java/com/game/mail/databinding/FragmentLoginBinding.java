/*
 * Holds the form of layout/fragment_login as fourteen fields over twelve views: EditTexts, two
 * ImageViews, two plain Views, a CheckBox and five TextViews. The static inflate and bind methods
 * resolve the binding through ViewDataBinding by the layout id. The constructor only stores what
 * it is given, so the caller, FragmentLoginBindingImpl, decides which view backs each field.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_login: the views that the code reads, by their ids (etAddress and inputAddress are etAccount). */
public abstract class FragmentLoginBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etAccount;

    /**
     * Shares the account view, so any text or listener set through this field also affects
     * etAccount and inputAddress.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText inputAddress;

    @NonNull
    public final ImageView ivDeleteAddress;

    @NonNull
    public final View lineAddress;

    @NonNull
    public final TextView tvAddressError;

    @NonNull
    public final EditText inputPassword;

    @NonNull
    public final ImageView ivDeletePassword;

    @NonNull
    public final CheckBox cbPasswordVisible;

    @NonNull
    public final View linePassword;

    @NonNull
    public final TextView tvPasswordError;

    @NonNull
    public final TextView tvLogin;

    /** The app's domain after the name; hidden while the name holds a whole address. */
    @NonNull
    public final TextView tvDomain;

    @NonNull
    public final TextView tvForgetPassword;

    /**
     * The parameters end with tvForgetPassword, then tvDomain, which is the reverse of the field
     * order. The three account EditText parameters share a type, so they accept any EditText in
     * any order with no compile error.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etAddress, EditText inputAddress, ImageView ivDeleteAddress, View lineAddress, TextView tvAddressError, EditText inputPassword, ImageView ivDeletePassword, CheckBox cbPasswordVisible, View linePassword, TextView tvPasswordError, TextView tvLogin, TextView tvForgetPassword, TextView tvDomain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etAddress = etAddress;
        this.inputAddress = inputAddress;
        this.ivDeleteAddress = ivDeleteAddress;
        this.lineAddress = lineAddress;
        this.tvAddressError = tvAddressError;
        this.inputPassword = inputPassword;
        this.ivDeletePassword = ivDeletePassword;
        this.cbPasswordVisible = cbPasswordVisible;
        this.linePassword = linePassword;
        this.tvPasswordError = tvPasswordError;
        this.tvLogin = tvLogin;
        this.tvDomain = tvDomain;
        this.tvForgetPassword = tvForgetPassword;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, null);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Unlike inflate, this is not annotated @NonNull. The result is ViewDataBinding.bind's
        // return value cast to this type.
        return (FragmentLoginBinding) ViewDataBinding.bind(null, view, R.layout.fragment_login);
    }
}

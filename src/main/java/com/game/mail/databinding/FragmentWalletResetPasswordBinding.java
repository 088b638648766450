/*
 * Holds typed references to nine views of the reset-password layout: four EditTexts, four
 * TextViews and one plain View. Callers get instances only through the static inflate and bind
 * methods. Each of these goes through the data binding library with no binding component, and the
 * library returns the Impl subclass. That subclass finds the views and passes them to the
 * protected constructor, which only stores them.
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

/** Binding of layout/fragment_wallet_reset_password: the views that the code reads, by their ids. */
public abstract class FragmentWalletResetPasswordBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvStrengthProgress;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final EditText etPassword;

    /**
     * Typed as a plain View, so TextView methods are not available on it without a cast.
     */
    @NonNull
    public final View vStrengthProgress;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final TextView tvShowPassword;

    @NonNull
    public final EditText etMnemonics;

    /**
     * The view arguments arrive in the slot order 1 to 9 of the Impl's id table. _localFieldCount
     * goes to the library, which sizes its table of watched observables from it.
     */
    protected FragmentWalletResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStrengthProgress, TextView tvShow, EditText etPassword, View vStrengthProgress, TextView tvConfirm, EditText etOldPassword, EditText etConfirmPassword, TextView tvShowPassword, EditText etMnemonics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStrengthProgress = tvStrengthProgress;
        this.tvShow = tvShow;
        this.etPassword = etPassword;
        this.vStrengthProgress = vStrengthProgress;
        this.tvConfirm = tvConfirm;
        this.etOldPassword = etOldPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.tvShowPassword = tvShowPassword;
        this.etMnemonics = etMnemonics;
    }

    @NonNull
    public static FragmentWalletResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params, but the inflated tree is not
        // added to it.
        return ViewDataBinding.<FragmentWalletResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_reset_password, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and the caller must add it
        // to a view group.
        return ViewDataBinding.<FragmentWalletResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_reset_password, null, false, null);
    }

    public static FragmentWalletResetPasswordBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout. The cast relies on the library mapping
        // this layout id to this binding's subclass.
        return (FragmentWalletResetPasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_reset_password);
    }
}

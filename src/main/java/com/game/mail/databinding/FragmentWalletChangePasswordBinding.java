/*
 * Holds the change-password layout's views as final fields, set once by the subclass constructor.
 * The views are three EditText inputs, two TextViews named for strength and showing the password,
 * a View named vStrengthProgress, and a confirm TextView. The constructor takes seven views but
 * fills eight fields, because newPasswordEt is the same object as etPassword. Instances come from
 * inflate or bind, which pass the layout id to the data binding library.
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

/** Binding of layout/fragment_wallet_change_password: the views that the code reads, by their ids. */
public abstract class FragmentWalletChangePasswordBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvStrengthProgress;

    @NonNull
    public final TextView tvShowPassword;

    /**
     * Read and written under two names; this field and newPasswordEt refer to one view.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final View vStrengthProgress;

    @NonNull
    public final EditText oldPasswordEt;

    /** The new password: the etPassword view, under the name that the change listener reads. */
    @NonNull
    public final EditText newPasswordEt;

    @NonNull
    public final EditText confirmPasswordEt;

    @NonNull
    public final TextView btnConfirm;

    /**
     * The parameters follow the subclass's slot order, so btnConfirm comes fifth, right after
     * vStrengthProgress. Views are matched by position only, so a reorder here must be mirrored in
     * the subclass call or views land in the wrong fields.
     */
    protected FragmentWalletChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStrengthProgress, TextView tvShowPassword, EditText etPassword, View vStrengthProgress, TextView btnConfirm, EditText oldPasswordEt, EditText confirmPasswordEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStrengthProgress = tvStrengthProgress;
        this.tvShowPassword = tvShowPassword;
        this.etPassword = etPassword;
        this.vStrengthProgress = vStrengthProgress;
        this.btnConfirm = btnConfirm;
        this.oldPasswordEt = oldPasswordEt;
        // Setting text or adding a listener through either name affects the same view, and
        // newPasswordEt == etPassword holds.
        this.newPasswordEt = etPassword;
        this.confirmPasswordEt = confirmPasswordEt;
    }

    @NonNull
    public static FragmentWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return ViewDataBinding.<FragmentWalletChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_change_password, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the top view gets no parent-based layout params.
        return ViewDataBinding.<FragmentWalletChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_change_password, null, false, null);
    }

    public static FragmentWalletChangePasswordBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the library returns a binding of another class for
        // this layout id.
        return (FragmentWalletChangePasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_change_password);
    }
}

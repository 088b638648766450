/*
 * Holds the create-wallet layout's views as final fields. They are EditText inputs named for the
 * wallet name, the password and its confirmation, a tvShowPassword TextView, and three views under
 * one-letter ids. The constructor stores each parameter as given. The static factories obtain the
 * binding from the data binding library by the layout id and cast it to this type.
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

/** Binding of layout/fragment_wallet_create: the views that the code reads, by their ids. */
public abstract class FragmentWalletCreateBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etWalletName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final View g;

    @NonNull
    public final TextView f;

    /**
     * A separate EditText from etPassword; nothing in this binding compares their contents.
     */
    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final TextView tvShowPassword;

    @NonNull
    public final TextView d;

    /**
     * Views arrive in slot order 1 to 7 and are stored unchanged; the 0 passed for
     * _localFieldCount by the subclass means no observable fields.
     */
    protected FragmentWalletCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etWalletName, EditText etPassword, View g, TextView f, EditText etConfirmPassword, TextView tvShowPassword, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWalletName = etWalletName;
        this.etPassword = etPassword;
        this.g = g;
        this.f = f;
        this.etConfirmPassword = etConfirmPassword;
        this.tvShowPassword = tvShowPassword;
        this.d = d;
    }

    @NonNull
    public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root at once; false uses root only for layout params.
        return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, R.layout.fragment_wallet_create, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root to a container itself.
        return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, R.layout.fragment_wallet_create, null, false, null);
    }

    public static FragmentWalletCreateBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the library returns a different binding class for
        // this layout.
        return (FragmentWalletCreateBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_create);
    }
}

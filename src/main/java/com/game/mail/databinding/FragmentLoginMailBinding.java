/*
 * Exposes the title bar, the account and password EditTexts and two TextViews of
 * layout/fragment_login_mail. A binding is created by the inflate overloads or wrapped around an
 * existing view by bind.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_login_mail: the views that the code reads, by their ids. */
public abstract class FragmentLoginMailBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus titleBar;

    @NonNull
    public final android.widget.EditText etAccount;

    @NonNull
    public final android.widget.EditText etPassword;

    @NonNull
    public final android.widget.TextView btnLogin;

    @NonNull
    public final android.widget.TextView tvManual;

    /**
     * The order is titleBar, etAccount, etPassword, btnLogin, tvManual. etAccount and etPassword
     * share a type, so a caller must keep them in that order or the two fields swap silently.
     */
    protected FragmentLoginMailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus titleBar, android.widget.EditText etAccount, android.widget.EditText etPassword, android.widget.TextView btnLogin, android.widget.TextView tvManual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.btnLogin = btnLogin;
        this.tvManual = tvManual;
    }

    @NonNull
    public static FragmentLoginMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root becomes the parent. With false, the tree is returned
        // detached but uses root's layout params.
        return ViewDataBinding.<FragmentLoginMailBinding>inflateInternal(inflater, R.layout.fragment_login_mail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentLoginMailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLoginMailBinding>inflateInternal(inflater, R.layout.fragment_login_mail, null, false, null);
    }

    public static FragmentLoginMailBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout. The cast relies on the
        // layout id mapping to this class.
        return (FragmentLoginMailBinding) ViewDataBinding.bind(null, view, R.layout.fragment_login_mail);
    }
}

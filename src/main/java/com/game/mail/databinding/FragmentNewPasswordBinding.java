/*
 * Holds twelve views of the fragment_new_password layout. They are a title bar, a TextView named
 * btnSubmit, two parallel groups of EditText, CheckBox, TextView and plain View, and two further
 * TextViews. All are final and set once by the protected constructor, which
 * FragmentNewPasswordBindingImpl calls with casts from its mapped array. The static inflate and
 * bind methods reach the layout through ViewDataBinding with no binding component.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_new_password: the views that the code reads, by their ids. */
public abstract class FragmentNewPasswordBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus titleBar;

    /**
     * Typed TextView, so any click handling is attached by callers; the layout must supply a
     * TextView or subclass under this id.
     */
    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.EditText etPassword;

    /**
     * A CheckBox, so its checked state is available to callers without a cast.
     */
    @NonNull
    public final android.widget.CheckBox cbPasswordVisibility;

    /**
     * Typed TextView, so the layout's view under R.id.ivDeletePassword must be a TextView or
     * subclass, or the cast in FragmentNewPasswordBindingImpl throws.
     */
    @NonNull
    public final android.widget.TextView ivDeletePassword;

    /**
     * Typed as plain View; only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View linePassword;

    @NonNull
    public final android.widget.EditText etRePassword;

    @NonNull
    public final android.widget.CheckBox cbRePasswordVisibility;

    @NonNull
    public final android.widget.TextView ivDeleteRePassword;

    @NonNull
    public final android.view.View lineRePassword;

    @NonNull
    public final android.widget.TextView tvError;

    @NonNull
    public final android.widget.TextView tvReError;

    /**
     * Twelve views follow the three base arguments, in the same order as slots 1 to 12 of
     * FragmentNewPasswordBindingImpl. The two EditText, two CheckBox and five TextView parameters
     * can be swapped without a compile error, so the order must be kept in step.
     */
    protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus titleBar, android.widget.TextView btnSubmit, android.widget.EditText etPassword, android.widget.CheckBox cbPasswordVisibility, android.widget.TextView ivDeletePassword, android.view.View linePassword, android.widget.EditText etRePassword, android.widget.CheckBox cbRePasswordVisibility, android.widget.TextView ivDeleteRePassword, android.view.View lineRePassword, android.widget.TextView tvError, android.widget.TextView tvReError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.btnSubmit = btnSubmit;
        this.etPassword = etPassword;
        this.cbPasswordVisibility = cbPasswordVisibility;
        this.ivDeletePassword = ivDeletePassword;
        this.linePassword = linePassword;
        this.etRePassword = etRePassword;
        this.cbRePasswordVisibility = cbRePasswordVisibility;
        this.ivDeleteRePassword = ivDeleteRePassword;
        this.lineRePassword = lineRePassword;
        this.tvError = tvError;
        this.tvReError = tvReError;
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, null);
    }

    public static FragmentNewPasswordBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind, so view should be the root of
        // fragment_new_password.
        return (FragmentNewPasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_new_password);
    }
}

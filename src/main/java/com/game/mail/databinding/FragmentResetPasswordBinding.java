/*
 * Exposes five views of the fragment_reset_password layout as typed final fields, with static
 * factories that create the binding. The factories pass the layout id to ViewDataBinding, which
 * picks the concrete subclass. That subclass gives the found views to the protected constructor,
 * which stores each one once.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_reset_password: the views that the code reads, by their ids. */
public abstract class FragmentResetPasswordBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etUserName;

    /**
     * ivDeleteAddress must be an ImageView or a subclass in the layout to fit this field.
     */
    @NonNull
    public final ImageView ivDeleteAddress;

    @NonNull
    public final TextView btnNext;

    /**
     * viewLine is plain View, so the binding fixes nothing about its widget class.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final ToolbarWithStatus titleBar;

    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUserName, ImageView ivDeleteAddress, TextView btnNext, View viewLine, ToolbarWithStatus titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserName = etUserName;
        this.ivDeleteAddress = ivDeleteAddress;
        this.btnNext = btnNext;
        this.viewLine = viewLine;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout params.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, null);
    }

    /**
     * The view must be the root inflated from this layout.
     */
    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return (FragmentResetPasswordBinding) ViewDataBinding.bind(null, view, R.layout.fragment_reset_password);
    }
}

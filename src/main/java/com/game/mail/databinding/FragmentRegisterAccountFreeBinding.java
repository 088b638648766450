/*
 * Exposes seven views of the fragment_register_account_free layout as typed final fields, with
 * static factories for the binding. Each factory passes the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass fills the fields once through the protected
 * constructor, and they are never reassigned.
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

/** Binding of layout/fragment_register_account_free: the views that the code reads, by their ids. */
public abstract class FragmentRegisterAccountFreeBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed ImageView, so the view with id ivDeleteAccount must be an ImageView or a subclass, or
     * the cast in the subclass throws.
     */
    @NonNull
    public final ImageView ivDeleteAccount;

    /**
     * Plain View, so callers that need a widget type must cast it themselves.
     */
    @NonNull
    public final View h;

    @NonNull
    public final TextView btnNext;

    protected FragmentRegisterAccountFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, TextView tvError, ToolbarWithStatus titleBar, TextView tvTitle, ImageView ivDeleteAccount, View h, TextView btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.tvError = tvError;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.ivDeleteAccount = ivDeleteAccount;
        this.h = h;
        this.btnNext = btnNext;
    }

    @NonNull
    public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegisterAccountFreeBinding>inflateInternal(inflater, R.layout.fragment_register_account_free, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back detached, with no parent-derived layout
        // params.
        return ViewDataBinding.<FragmentRegisterAccountFreeBinding>inflateInternal(inflater, R.layout.fragment_register_account_free, null, false, null);
    }

    /**
     * Use this when the tree was inflated elsewhere; the view must be that layout's root.
     */
    public static FragmentRegisterAccountFreeBinding bind(@NonNull View view) {
        return (FragmentRegisterAccountFreeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_account_free);
    }
}

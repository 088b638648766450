/*
 * Exposes eight views of the fragment_register_account_vip layout as typed final fields and gives
 * static factories for the binding. The factories send the layout id to ViewDataBinding, which
 * creates the concrete subclass. That class fetches the views and hands them to the protected
 * constructor, which sets each field once.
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
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_register_account_vip: the views that the code reads, by their ids. */
public abstract class FragmentRegisterAccountVipBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final EditText etUserName;

    /**
     * btnNext is a TextView here, so the layout may use a TextView, or any subclass such as
     * Button, for it.
     */
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvError;

    /**
     * The only field typed as plain View; anything more specific needs a cast by the caller.
     */
    @NonNull
    public final View f;

    protected FragmentRegisterAccountVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus titleBar, EditText etUserName, TextView btnNext, TextView tvTitle, TextView tvTip, TextView tvUpgrade, TextView tvError, View f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etUserName = etUserName;
        this.btnNext = btnNext;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.tvUpgrade = tvUpgrade;
        this.tvError = tvError;
        this.f = f;
    }

    @NonNull
    public static FragmentRegisterAccountVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null DataBindingComponent; attachToRoot decides whether the new tree is added
        // to root or only uses its layout params.
        return ViewDataBinding.<FragmentRegisterAccountVipBinding>inflateInternal(inflater, R.layout.fragment_register_account_vip, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRegisterAccountVipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegisterAccountVipBinding>inflateInternal(inflater, R.layout.fragment_register_account_vip, null, false, null);
    }

    public static FragmentRegisterAccountVipBinding bind(@NonNull View view) {
        return (FragmentRegisterAccountVipBinding) ViewDataBinding.bind(null, view, R.layout.fragment_register_account_vip);
    }
}

/*
 * Holds typed references to two views of layout activity_account_manager: a ToolbarWithStatus
 * title bar and the tvAddAccount TextView. The static factories create instances through the data
 * binding runtime with a null binding component. The generated Impl subclass sets both final
 * fields once, through the protected constructor.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/activity_account_manager: the views that the code reads, by their ids. */
public abstract class ActivityAccountManagerBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final TextView tvAddAccount;

    /**
     * Both views come from the subclass, which reads them from slots 1 and 2 of its mapped array.
     */
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus titleBar, TextView tvAddAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvAddAccount = tvAddAccount;
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the root gets no parent layout params until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, null);
    }

    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        // The cast is unchecked, so only a root inflated from activity_account_manager may be
        // passed.
        return (ActivityAccountManagerBinding) ViewDataBinding.bind(null, view, R.layout.activity_account_manager);
    }
}

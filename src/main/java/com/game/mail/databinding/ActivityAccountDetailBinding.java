/*
 * Holds typed references to three TextViews of layout activity_account_detail: tvName, tvNickname
 * and tvSignature. The inflate and bind factories go through the data binding runtime with a null
 * binding component. The generated Impl class is the only code shown that sets the fields, once,
 * through the protected constructor.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_account_detail: the views that the code reads, by their ids. */
public abstract class ActivityAccountDetailBinding extends StaticLayoutBinding {
    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvSignature;

    /**
     * The three TextViews arrive already cast by the subclass in slot order, and _localFieldCount
     * goes to the superclass unchanged.
     */
    protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvNickname, android.widget.TextView tvSignature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvNickname = tvNickname;
        this.tvSignature = tvSignature;
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and does not attach, so the caller places the
        // returned root in its own view tree.
        return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, null);
    }

    public static ActivityAccountDetailBinding bind(@NonNull View view) {
        // The view passed in must be the root of activity_account_detail, since the result is cast
        // straight to this type.
        return (ActivityAccountDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_account_detail);
    }
}

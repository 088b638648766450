/*
 * Holds typed references to three views of layout activity_about_us: a ToolbarWithStatus and two
 * plain views. The static inflate and bind methods create instances through the data binding
 * runtime with a null binding component. ActivityAboutUsBindingImpl fills the final fields once,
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
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/activity_about_us: the views that the code reads, by their ids. */
public abstract class ActivityAboutUsBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final View userAgreementText;

    @NonNull
    public final View privacyPolicyText;

    /**
     * _localFieldCount is handed straight to the superclass; the generated subclass passes 0 here.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus titleBar, View userAgreementText, View privacyPolicyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.userAgreementText = userAgreementText;
        this.privacyPolicyText = privacyPolicyText;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root takes no layout params from a
        // parent, and the caller must add it to a view tree.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, null);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // The result is cast without a check, so the view must be the root of activity_about_us.
        return (ActivityAboutUsBinding) ViewDataBinding.bind(null, view, R.layout.activity_about_us);
    }
}

/*
 * Binding type for activity_select_avatar that exposes no view fields: the constructor only passes
 * its arguments to the superclass. The static methods inflate the layout through
 * ViewDataBinding.inflateInternal without a binding component, or cast the binding of a view
 * already inflated from it.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_select_avatar: the views that the code reads, by their ids. */
public abstract class ActivitySelectAvatarBinding extends StaticLayoutBinding {
    /**
     * With no fields, this constructor only forwards the component, root and local field count.
     */
    protected ActivitySelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, null, false, null);
    }

    public static ActivitySelectAvatarBinding bind(@NonNull View view) {
        // The cast assumes that the view came from activity_select_avatar.
        return (ActivitySelectAvatarBinding) ViewDataBinding.bind(null, view, R.layout.activity_select_avatar);
    }
}

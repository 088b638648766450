/*
 * Binding type for activity_sending with no view fields: its constructor just forwards to the
 * superclass. Static factories inflate the layout through ViewDataBinding.inflateInternal with a
 * null binding component, or cast the binding of a view already inflated from it.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_sending: the views that the code reads, by their ids. */
public abstract class ActivitySendingBinding extends StaticLayoutBinding {
    protected ActivitySendingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout params. With true, the
        // inflated tree is also added to it.
        return ViewDataBinding.<ActivitySendingBinding>inflateInternal(inflater, R.layout.activity_sending, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivitySendingBinding>inflateInternal(inflater, R.layout.activity_sending, null, false, null);
    }

    public static ActivitySendingBinding bind(@NonNull View view) {
        // The cast assumes that the view was inflated from activity_sending.
        return (ActivitySendingBinding) ViewDataBinding.bind(null, view, R.layout.activity_sending);
    }
}

/*
 * Exposes two views of activity_sign_manager, a ToolbarWithStatus and a RecyclerView, as public
 * final fields that a subclass constructor sets once. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal with no binding component, or cast the binding of a view already
 * inflated from it.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_sign_manager: the views that the code reads, by their ids. */
public abstract class ActivitySignManagerBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus b;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView a;

    /**
     * b comes before a in the parameter list, and each argument is stored as passed into the field
     * of the same name.
     */
    protected ActivitySignManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus b, androidx.recyclerview.widget.RecyclerView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.a = a;
    }

    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySignManagerBinding>inflateInternal(inflater, R.layout.activity_sign_manager, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must install the returned
        // root itself.
        return ViewDataBinding.<ActivitySignManagerBinding>inflateInternal(inflater, R.layout.activity_sign_manager, null, false, null);
    }

    public static ActivitySignManagerBinding bind(@NonNull View view) {
        // The cast assumes that the view was inflated from activity_sign_manager.
        return (ActivitySignManagerBinding) ViewDataBinding.bind(null, view, R.layout.activity_sign_manager);
    }
}

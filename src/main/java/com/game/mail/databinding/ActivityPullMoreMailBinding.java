/*
 * Exposes two views of activity_pull_more_mail, a ToolbarWithStatus and a TextView, as final
 * fields that a subclass sets once in its constructor. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal with no binding component, or wrap a view already inflated from
 * it.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_pull_more_mail: the views that the code reads, by their ids. */
public abstract class ActivityPullMoreMailBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus titleBar;

    @NonNull
    public final android.widget.TextView btnPull;

    /**
     * The views are stored as passed. ActivityPullMoreMailBindingImpl passes slot 1 for titleBar
     * and slot 2 for btnPull.
     */
    protected ActivityPullMoreMailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus titleBar, android.widget.TextView btnPull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.btnPull = btnPull;
    }

    @NonNull
    public static ActivityPullMoreMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPullMoreMailBinding>inflateInternal(inflater, R.layout.activity_pull_more_mail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPullMoreMailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return ViewDataBinding.<ActivityPullMoreMailBinding>inflateInternal(inflater, R.layout.activity_pull_more_mail, null, false, null);
    }

    public static ActivityPullMoreMailBinding bind(@NonNull View view) {
        // The cast assumes that the view came from activity_pull_more_mail.
        return (ActivityPullMoreMailBinding) ViewDataBinding.bind(null, view, R.layout.activity_pull_more_mail);
    }
}

/*
 * Gives typed access to four views of layout/activity_mail_setting: three generic containers and a
 * ToolbarWithStatus. The fields are final and set once by the subclass constructor, which reads
 * them from the array the data binding runtime fills. The static inflate and bind methods route
 * through ViewDataBinding with the layout id, so the runtime, not the caller, picks the concrete
 * class.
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

/** Binding of layout/activity_mail_setting: the views that the code reads, by their ids. */
public abstract class ActivityMailSettingBinding extends StaticLayoutBinding {
    /**
     * Typed only as View, so callers get only View methods, such as click listeners and
     * visibility, with no container-specific API.
     */
    @NonNull
    public final View mailSettingLayoutPrivacy;

    @NonNull
    public final View mailSettingLayoutManager;

    @NonNull
    public final ToolbarWithStatus mailSettingTitleBar;

    @NonNull
    public final View mailSettingLayoutTheme;

    /**
     * The argument order follows slots 1 to 4 in the Impl: privacy, manager, title bar, theme.
     */
    protected ActivityMailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View mailSettingLayoutPrivacy, View mailSettingLayoutManager, ToolbarWithStatus mailSettingTitleBar, View mailSettingLayoutTheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mailSettingLayoutPrivacy = mailSettingLayoutPrivacy;
        this.mailSettingLayoutManager = mailSettingLayoutManager;
        this.mailSettingTitleBar = mailSettingTitleBar;
        this.mailSettingLayoutTheme = mailSettingLayoutTheme;
    }

    @NonNull
    public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null DataBindingComponent, so binding adapters get no custom component.
        return ViewDataBinding.<ActivityMailSettingBinding>inflateInternal(inflater, R.layout.activity_mail_setting, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the binding for a detached tree; the caller attaches
        // it.
        return ViewDataBinding.<ActivityMailSettingBinding>inflateInternal(inflater, R.layout.activity_mail_setting, null, false, null);
    }

    public static ActivityMailSettingBinding bind(@NonNull View view) {
        // view must be the root of an activity_mail_setting tree, or the cast fails.
        return (ActivityMailSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_mail_setting);
    }
}

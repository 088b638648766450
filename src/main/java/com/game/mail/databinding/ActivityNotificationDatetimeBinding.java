/*
 * Holds typed references to eight views of layout/activity_notification_datetime: two generic
 * containers for date and time, their two TextViews, a confirm TextView, a SwitchButton, the title
 * bar and one more generic View. The subclass constructor sets each final field once, from the
 * array the data binding runtime fills. inflate and bind pass the layout id to ViewDataBinding,
 * which creates the concrete binding.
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
import com.game.mail.widget.SwitchButton;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/activity_notification_datetime: the views that the code reads, by their ids. */
public abstract class ActivityNotificationDatetimeBinding extends StaticLayoutBinding {
    /**
     * Kept as a generic View, so callers get only View methods such as click handling; the same
     * holds for clTime and clVoice.
     */
    @NonNull
    public final View clDate;

    @NonNull
    public final View clTime;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    /**
     * Declared as a TextView, so it has the TextView API rather than Button's.
     */
    @NonNull
    public final TextView btnConfirm;

    /**
     * A custom SwitchButton from com.game.mail.widget, cast from slot 6 in the Impl.
     */
    @NonNull
    public final SwitchButton switchNotification;

    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final View clVoice;

    /**
     * The parameter order follows slots 1 to 8 in the Impl; clVoice comes last, after titleBar.
     */
    protected ActivityNotificationDatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount, View clDate, View clTime, TextView tvDate, TextView tvTime, TextView btnConfirm, SwitchButton switchNotification, ToolbarWithStatus titleBar, View clVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDate = clDate;
        this.clTime = clTime;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.btnConfirm = btnConfirm;
        this.switchNotification = switchNotification;
        this.titleBar = titleBar;
        this.clVoice = clVoice;
    }

    @NonNull
    public static ActivityNotificationDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The trailing null means no DataBindingComponent; attachToRoot decides whether root
        // receives the new tree.
        return ViewDataBinding.<ActivityNotificationDatetimeBinding>inflateInternal(inflater, R.layout.activity_notification_datetime, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityNotificationDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return ViewDataBinding.<ActivityNotificationDatetimeBinding>inflateInternal(inflater, R.layout.activity_notification_datetime, null, false, null);
    }

    public static ActivityNotificationDatetimeBinding bind(@NonNull View view) {
        // Valid only for a view inflated from activity_notification_datetime, otherwise the cast
        // fails.
        return (ActivityNotificationDatetimeBinding) ViewDataBinding.bind(null, view, R.layout.activity_notification_datetime);
    }
}

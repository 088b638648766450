/*
 * Exposes the user screen's views as public final fields, set once by the protected constructor
 * and never reassigned. The static inflate methods create activity_user and return its binding,
 * while bind attaches to a view already inflated from that layout. ActivityUserBindingImpl
 * supplies the views through the constructor in slot order.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_user: the views that the code reads, by their ids. */
public abstract class ActivityUserBinding extends StaticLayoutBinding {
    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView nicknameText;

    @NonNull
    public final android.widget.TextView selectButton;

    @NonNull
    public final android.widget.TextView accountSettingText;

    /**
     * Declared before mailSettingText but taken as the last constructor argument, matching slot 9
     * in ActivityUserBindingImpl. Fields and parameters do not share one order.
     */
    @NonNull
    public final android.widget.TextView vipText;

    @NonNull
    public final android.widget.TextView mailSettingText;

    @NonNull
    public final android.widget.TextView settingText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView appRecyclerView;

    /**
     * Seven of the nine arguments are TextViews and two are RecyclerViews, so a swapped argument
     * still compiles and shows up only as wrong views at run time. Keep this order in step with
     * the Impl's slot table.
     */
    protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView closeButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView nicknameText, android.widget.TextView selectButton, android.widget.TextView accountSettingText, android.widget.TextView mailSettingText, android.widget.TextView settingText, androidx.recyclerview.widget.RecyclerView appRecyclerView, android.widget.TextView vipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.nicknameText = nicknameText;
        this.selectButton = selectButton;
        this.accountSettingText = accountSettingText;
        this.vipText = vipText;
        this.mailSettingText = mailSettingText;
        this.settingText = settingText;
        this.appRecyclerView = appRecyclerView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the new view; with true,
     * the view is also added to it.
     */
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, null);
    }

    public static ActivityUserBinding bind(@NonNull View view) {
        return (ActivityUserBinding) ViewDataBinding.bind(null, view, R.layout.activity_user);
    }
}

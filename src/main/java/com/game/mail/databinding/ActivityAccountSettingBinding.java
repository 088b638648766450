/*
 * Gives typed, final access to ten views of layout activity_account_setting: two TextViews, six
 * plain Views, a SwitchButton and a ToolbarWithStatus. It also offers three static factories that
 * produce the binding. Both inflate overloads and bind pass the layout id to ViewDataBinding with
 * no binding component. The subclass then passes the found views to the protected constructor,
 * which stores each one once.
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

/** Binding of layout/activity_account_setting: the views that the code reads, by their ids. */
public abstract class ActivityAccountSettingBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvBindPhone;

    @NonNull
    public final View itemPhone;

    @NonNull
    public final View itemChangePassword;

    @NonNull
    public final View itemSwitchAccount;

    @NonNull
    public final View itemDeleteAccount;

    @NonNull
    public final View itemLogout;

    @NonNull
    public final View itemPullMail;

    @NonNull
    public final SwitchButton switchSafe;

    @NonNull
    public final ToolbarWithStatus titleBar;

    /**
     * Parameter order must equal the cast order in the subclass. itemPullMail is the last
     * parameter, matched to slot 10, even though its field is declared before switchSafe.
     */
    protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPhone, TextView tvBindPhone, View itemPhone, View itemChangePassword, View itemSwitchAccount, View itemDeleteAccount, View itemLogout, SwitchButton switchSafe, ToolbarWithStatus titleBar, View itemPullMail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhone = tvPhone;
        this.tvBindPhone = tvBindPhone;
        this.itemPhone = itemPhone;
        this.itemChangePassword = itemChangePassword;
        this.itemSwitchAccount = itemSwitchAccount;
        this.itemDeleteAccount = itemDeleteAccount;
        this.itemLogout = itemLogout;
        this.switchSafe = switchSafe;
        this.titleBar = titleBar;
        this.itemPullMail = itemPullMail;
    }

    /**
     * root supplies layout parameters; attachToRoot true also adds the inflated tree to it, as
     * LayoutInflater does.
     */
    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, null);
    }

    /**
     * No parent and no attachment, so the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, null);
    }

    /**
     * Builds the binding over a view tree already inflated from this layout.
     */
    public static ActivityAccountSettingBinding bind(@NonNull View view) {
        return (ActivityAccountSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_account_setting);
    }
}

/*
 * Gives typed access to the fifteen views of layout/activity_my_vip that other code updates: a
 * title bar, one generic View, four ImageViews and nine TextViews. The subclass constructor sets
 * every final field once, from the array the data binding runtime fills by view id. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * binding, so instances come only from those factories.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/activity_my_vip: the views that the code reads, by their ids. */
public abstract class ActivityMyVipBinding extends StaticLayoutBinding {
    @NonNull
    public final ImageView ivVipBadge;

    /**
     * Typed as a plain View, so only View methods such as visibility and click handling are
     * available through it.
     */
    @NonNull
    public final View vipCard;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final ImageView ivVipMiddle;

    @NonNull
    public final ImageView ivVipBottom;

    @NonNull
    public final TextView tvVipDate;

    @NonNull
    public final TextView tvVipTimeout;

    @NonNull
    public final TextView tvVipInterestsTip;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvRenewal;

    @NonNull
    public final TextView tvVipAlrightHigh;

    @NonNull
    public final TextView tvCallSupport;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final TextView tvVipDescribe;

    /**
     * The only field of a custom widget type; in the Impl it comes from the last slot, 15.
     */
    @NonNull
    public final ToolbarWithStatus titleBar;

    /**
     * The fifteen view parameters follow slots 1 to 15 in the Impl in the same order; reordering
     * one side alone gives ClassCastExceptions, or the wrong view in a field of the same type.
     */
    protected ActivityMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVipBadge, View vipCard, TextView tvAccount, ImageView ivVipMiddle, ImageView ivVipBottom, TextView tvVipDate, TextView tvVipTimeout, TextView tvVipInterestsTip, TextView tvUpgrade, TextView tvRenewal, TextView tvVipAlrightHigh, TextView tvCallSupport, ImageView ivVipIcon, TextView tvVipDescribe, ToolbarWithStatus titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVipBadge = ivVipBadge;
        this.vipCard = vipCard;
        this.tvAccount = tvAccount;
        this.ivVipMiddle = ivVipMiddle;
        this.ivVipBottom = ivVipBottom;
        this.tvVipDate = tvVipDate;
        this.tvVipTimeout = tvVipTimeout;
        this.tvVipInterestsTip = tvVipInterestsTip;
        this.tvUpgrade = tvUpgrade;
        this.tvRenewal = tvRenewal;
        this.tvVipAlrightHigh = tvVipAlrightHigh;
        this.tvCallSupport = tvCallSupport;
        this.ivVipIcon = ivVipIcon;
        this.tvVipDescribe = tvVipDescribe;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root. The trailing null means no
        // DataBindingComponent is passed to binding adapters.
        return ViewDataBinding.<ActivityMyVipBinding>inflateInternal(inflater, R.layout.activity_my_vip, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent or attachment; the caller adds the root view where needed.
        return ViewDataBinding.<ActivityMyVipBinding>inflateInternal(inflater, R.layout.activity_my_vip, null, false, null);
    }

    public static ActivityMyVipBinding bind(@NonNull View view) {
        // The cast succeeds only for the root of an activity_my_vip tree.
        return (ActivityMyVipBinding) ViewDataBinding.bind(null, view, R.layout.activity_my_vip);
    }
}

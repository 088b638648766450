/*
 * Gives typed, final access to thirteen views of layout activity_contract_setting: three plain
 * Views, four TextViews, an ImageView, three SwitchButtons, a ToolbarWithStatus and a
 * ColorHeaderView. Static inflate and bind factories create the binding through ViewDataBinding
 * with this layout id and no binding component. The subclass passes the found views to the
 * protected constructor in parameter order.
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
import com.game.mail.widget.SwitchButton;

/** Binding of layout/activity_contract_setting: the views that the code reads, by their ids. */
public abstract class ActivityContractSettingBinding extends StaticLayoutBinding {
    @NonNull
    public final View itemCorrespondence;

    @NonNull
    public final View itemMore;

    @NonNull
    public final TextView tvMailAddress;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final View itemBlock;

    @NonNull
    public final TextView tvCorrespondenceMail;

    @NonNull
    public final TextView tvCorrespondenceMailTip;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final SwitchButton sbNotification;

    @NonNull
    public final SwitchButton sbTop;

    @NonNull
    public final SwitchButton sbStar;

    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus headerView;

    @NonNull
    public final com.game.mail.widget.ColorHeaderView chvAvatar;

    /**
     * The subclass passes slots 1 to 13 in this parameter order. sbNotification, sbTop and sbStar
     * share a type, so swapping them would compile and bind the wrong switches.
     */
    protected ActivityContractSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemCorrespondence, View itemMore, TextView tvMailAddress, TextView tvNickName, View itemBlock, TextView tvCorrespondenceMail, TextView tvCorrespondenceMailTip, ImageView ivStar, SwitchButton sbNotification, SwitchButton sbTop, SwitchButton sbStar, com.game.mail.widget.ToolbarWithStatus headerView, com.game.mail.widget.ColorHeaderView chvAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        // headerView and chvAvatar, the last two parameters, are assigned first. Assignment order
        // has no effect on final fields set once; only parameter order counts.
        this.headerView = headerView;
        this.chvAvatar = chvAvatar;
        this.itemCorrespondence = itemCorrespondence;
        this.itemMore = itemMore;
        this.tvMailAddress = tvMailAddress;
        this.tvNickName = tvNickName;
        this.itemBlock = itemBlock;
        this.tvCorrespondenceMail = tvCorrespondenceMail;
        this.tvCorrespondenceMailTip = tvCorrespondenceMailTip;
        this.ivStar = ivStar;
        this.sbNotification = sbNotification;
        this.sbTop = sbTop;
        this.sbStar = sbStar;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContractSettingBinding>inflateInternal(inflater, R.layout.activity_contract_setting, root, attachToRoot, null);
    }

    /**
     * Detached; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityContractSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityContractSettingBinding>inflateInternal(inflater, R.layout.activity_contract_setting, null, false, null);
    }

    /**
     * For a view tree already inflated from activity_contract_setting.
     */
    public static ActivityContractSettingBinding bind(@NonNull View view) {
        return (ActivityContractSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_contract_setting);
    }
}

/*
 * Gives typed, final access to seven views of layout activity_contract_detail: five TextViews, a
 * MagicIndicator from the net.lucode.hackware library and a ViewPager2. Static inflate and bind
 * factories create the binding through ViewDataBinding with this layout id and no binding
 * component. The subclass passes the found views to the protected constructor.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_contract_detail: the views that the code reads, by their ids. */
public abstract class ActivityContractDetailBinding extends StaticLayoutBinding {
    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.TextView tvAvatar;

    @NonNull
    public final android.widget.TextView tvNickName;

    @NonNull
    public final android.widget.TextView tvMailAddress;

    @NonNull
    public final android.widget.TextView tvSendMail;

    /**
     * Nothing here connects this indicator to viewPager; any syncing of pages and tabs is set up
     * by the code that uses the binding.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator attachmentIndicator;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * There are five TextView parameters in a row, and the subclass relies on this exact order,
     * slots 1 to 5, so a swap would still compile.
     */
    protected ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBack, android.widget.TextView tvAvatar, android.widget.TextView tvNickName, android.widget.TextView tvMailAddress, android.widget.TextView tvSendMail, net.lucode.hackware.magicindicator.MagicIndicator attachmentIndicator, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.tvAvatar = tvAvatar;
        this.tvNickName = tvNickName;
        this.tvMailAddress = tvMailAddress;
        this.tvSendMail = tvSendMail;
        this.attachmentIndicator = attachmentIndicator;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, null);
    }

    /**
     * Detached inflation; the caller adds getRoot() itself.
     */
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, null);
    }

    public static ActivityContractDetailBinding bind(@NonNull View view) {
        return (ActivityContractDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_contract_detail);
    }
}

/*
 * Collects the wallet screen's views into public final fields, set once by the protected
 * constructor from ActivityWalletBindingImpl's slots. Unlike most bindings here, it also exposes
 * the root, as mainContainer. The static inflate methods create activity_wallet and its binding,
 * and bind wraps a view already inflated from that layout.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/activity_wallet: the views that the code reads, by their ids. */
public abstract class ActivityWalletBinding extends StaticLayoutBinding {
    /**
     * A separate field from statusBar. Each is filled from its own id: vStatusBar from slot 1 and
     * statusBar from slot 7.
     */
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final FrameLayout fsContainer;

    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final LinearLayout clTitleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivCloseCurrent;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llCapsule;

    @NonNull
    public final View viewDivider;

    /**
     * The layout's root view. The Impl passes slot 0 here, so the layout must keep a LinearLayout
     * at its root or the cast fails when the binding is built.
     */
    @NonNull
    public final LinearLayout mainContainer;

    /**
     * Fourteen arguments, several sharing a type (five ImageViews, three LinearLayouts, three
     * plain Views), so only their order keeps them apart. It must match the Impl's slots 1 to 13,
     * with the root last.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, ImageView ivBack, ImageView ivMore, ImageView ivInfo, FrameLayout fsContainer, ToolbarWithStatus titleBar, View statusBar, LinearLayout clTitleBar, TextView tvTitle, ImageView ivCloseCurrent, ImageView ivAdd, LinearLayout llCapsule, View viewDivider, LinearLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivInfo = ivInfo;
        this.fsContainer = fsContainer;
        this.titleBar = titleBar;
        this.statusBar = statusBar;
        this.clTitleBar = clTitleBar;
        this.tvTitle = tvTitle;
        this.ivCloseCurrent = ivCloseCurrent;
        this.ivAdd = ivAdd;
        this.llCapsule = llCapsule;
        this.viewDivider = viewDivider;
        this.mainContainer = mainContainer;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, null);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return (ActivityWalletBinding) ViewDataBinding.bind(null, view, R.layout.activity_wallet);
    }
}

/*
 * Collects ten views of the wallet home layout: a View, an ImageView, a TextView, four more plain
 * Views, a ViewPager2, a classic ViewPager and a MagicIndicator. Because the four button fields
 * are typed as plain View, callers can set click listeners or visibility on them but cannot set
 * text without a cast. Instances come from inflating the layout, with or without a parent, or from
 * binding an existing tree, each time with a null binding component.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of layout/fragment_wallet_home: the views that the code reads, by their ids. */
public abstract class FragmentWalletHomeBinding extends StaticLayoutBinding {
    @NonNull
    public final View vBgGameChain;

    @NonNull
    public final ImageView ivFox;

    @NonNull
    public final TextView tvGameChainTip;

    @NonNull
    public final View entryButton;

    @NonNull
    public final View actionButton;

    @NonNull
    public final View dialogButton;

    @NonNull
    public final View shortcutButton;

    /**
     * ViewPager2 takes a RecyclerView.Adapter, while walletPager below takes a PagerAdapter. The
     * two pagers are not interchangeable.
     */
    @NonNull
    public final ViewPager2 assetsPager;

    @NonNull
    public final ViewPager walletPager;

    /**
     * This class links the indicator to neither pager.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * The ten views arrive by position. The parameter order must match the slot order the subclass
     * uses.
     */
    protected FragmentWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View vBgGameChain, ImageView ivFox, TextView tvGameChainTip, View entryButton, View actionButton, View dialogButton, View shortcutButton, ViewPager2 assetsPager, ViewPager walletPager, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBgGameChain = vBgGameChain;
        this.ivFox = ivFox;
        this.tvGameChainTip = tvGameChainTip;
        this.entryButton = entryButton;
        this.actionButton = actionButton;
        this.dialogButton = dialogButton;
        this.shortcutButton = shortcutButton;
        this.assetsPager = assetsPager;
        this.walletPager = walletPager;
        this.magicIndicator = magicIndicator;
    }

    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletHomeBinding>inflateInternal(inflater, R.layout.fragment_wallet_home, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletHomeBinding>inflateInternal(inflater, R.layout.fragment_wallet_home, null, false, null);
    }

    public static FragmentWalletHomeBinding bind(@NonNull View view) {
        return (FragmentWalletHomeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_home);
    }
}

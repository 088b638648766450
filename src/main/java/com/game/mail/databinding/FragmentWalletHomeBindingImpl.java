/*
 * Maps ten view ids of the wallet home layout to slots 1 through 10, finds the views in an
 * inflated tree and passes them, in order, to the parent constructor.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binds layout/fragment_wallet_home; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletHomeBindingImpl extends FragmentWalletHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix the positions in the bindings array. Slot 0 belongs to the root, so the
        // ten views take 1 to 10.
        sViewsWithIds.put(R.id.vBgGameChain, 1);
        sViewsWithIds.put(R.id.ivFox, 2);
        sViewsWithIds.put(R.id.tvGameChainTip, 3);
        sViewsWithIds.put(R.id.entryButton, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
        sViewsWithIds.put(R.id.dialogButton, 6);
        sViewsWithIds.put(R.id.shortcutButton, 7);
        sViewsWithIds.put(R.id.assetsPager, 8);
        sViewsWithIds.put(R.id.walletPager, 9);
        sViewsWithIds.put(R.id.magicIndicator, 10);
    }

    public FragmentWalletHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 11 is one root plus ten mapped views. An id the layout lacks leaves its
        // slot null, even though the field is marked @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWalletHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is cast to the type of the matching parameter; for example, slot 8 becomes a
        // ViewPager2 and slot 9 a ViewPager. Reordering the put calls above without reordering
        // here causes a ClassCastException or wires the wrong view. The root's layout tag is
        // cleared afterwards.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (ViewPager2) bindings[8], (ViewPager) bindings[9], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from it. The next line invalidates
        // every binding to trigger the first pass.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Builds the wallet collection binding over an inflated root. mapBindings walks the tree once and
 * drops each of the eleven listed views into its slot. The private constructor then casts each
 * slot to the type the superclass expects, clears the root's layout tag and stores this binding on
 * the root instead.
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
import com.game.mail.R;

/** Binds layout/fragment_wallet_collection; its labels are bound by StaticLayoutBinding. */
public class FragmentWalletCollectionBindingImpl extends FragmentWalletCollectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1, since slot 0 is the root.
        sViewsWithIds.put(R.id.ivQrCode, 1);
        sViewsWithIds.put(R.id.tvCopy, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvPicAddress, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.tvAvatar, 8);
        sViewsWithIds.put(R.id.tvNickname, 9);
        sViewsWithIds.put(R.id.ivQrCodePic, 10);
        sViewsWithIds.put(R.id.vPic, 11);
    }

    public FragmentWalletCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 is one more than the largest slot, 11; adding a view at slot 12 needs 13 here,
        // or mapBindings writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWalletCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 7 and 10 are cast to ImageView and slot 11 to plain View; a view of another
        // type under these ids throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (View) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Builds the activity_contract_detail binding. Seven view ids get slots 1 to 7, and mapBindings
 * fills an eight-slot array from the root. The private constructor casts the slots into the
 * abstract constructor, clears the tag of slot 0, where the root is placed, and registers itself
 * on the root.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_contract_detail; its labels are bound by StaticLayoutBinding. */
public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are slot numbers that must match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvAvatar, 2);
        sViewsWithIds.put(R.id.tvNickName, 3);
        sViewsWithIds.put(R.id.tvMailAddress, 4);
        sViewsWithIds.put(R.id.tvSendMail, 5);
        sViewsWithIds.put(R.id.attachmentIndicator, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public ActivityContractDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityContractDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must hold a MagicIndicator and slot 7 a ViewPager2, otherwise the cast throws
        // here.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6], (androidx.viewpager2.widget.ViewPager2) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

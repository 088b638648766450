/*
 * Builds the total leaderboard binding from a three-slot array: the root in slot 0, tabLayout in
 * slot 1 and viewPager in slot 2. Both views are cast and passed up, then the root is tagged and a
 * first rebind is requested.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tab.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binds layout/fragment_nie_fan_tuan_total_leaderboard; its labels are bound by StaticLayoutBinding. */
public class FragmentNieFanTuanTotalLeaderboardBindingImpl extends FragmentNieFanTuanTotalLeaderboardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two ids to slots 1 and 2; filled once and then only read.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        // Slot 2 here goes to field b through the cast to ViewPager2 below.
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentNieFanTuanTotalLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNieFanTuanTotalLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields (0); a missing id leaves a null slot, and a wrong view type
        // fails its cast.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Comes after the fields are set, so the first rebind finds them.
        invalidateAll();
    }
}

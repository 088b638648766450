/*
 * Builds the leaderboard binding from a six-slot array: the root in slot 0 and five ids in slots 1
 * to 5. Each slot is cast to its widget type and passed up, then the root is tagged and a first
 * rebind is requested.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;
import tab.TabLayout;

/** Binds layout/fragment_nie_fan_tuan_leaderboard; its labels are bound by StaticLayoutBinding. */
public class FragmentNieFanTuanLeaderboardBindingImpl extends FragmentNieFanTuanLeaderboardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once at class load; the slot of each id fixes its constructor parameter.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnRule, 3);
        // viewPager is slot 4 here, but slot 2 in the total leaderboard binding; each map is
        // private to its own class.
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }

    public FragmentNieFanTuanLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five mapped ids plus the root. The array is built inside this(...), which must be
        // the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNieFanTuanLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The casts to ViewPager2 and TabLayout throw if the layout
        // holds other view types under those ids.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[4], (TabLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after construction, so the first rebind has every view in place.
        invalidateAll();
    }
}

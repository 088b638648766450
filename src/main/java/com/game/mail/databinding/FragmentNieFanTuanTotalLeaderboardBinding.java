/*
 * Exposes two views of fragment_nie_fan_tuan_total_leaderboard, a TabLayout from the tab package
 * and a ViewPager2. inflate builds a new tree and bind wraps an existing root, both through
 * ViewDataBinding. The fields are set once, from slots 1 and 2 of the subclass's array.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import tab.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binding of layout/fragment_nie_fan_tuan_total_leaderboard: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanTotalLeaderboardBinding extends StaticLayoutBinding {
    /**
     * Receives the view with id tabLayout, slot 1 in the subclass.
     */
    @NonNull
    public final TabLayout a;

    /**
     * Receives the view with id viewPager, slot 2 in the subclass.
     */
    @NonNull
    public final ViewPager2 b;

    /**
     * The order a then b matches slots 1 and 2; the types differ, so a swap would not compile.
     */
    protected FragmentNieFanTuanTotalLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout a, ViewPager2 b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    /**
     * attachToRoot true adds the tree to root; false keeps it detached, with root used only for
     * layout parameters.
     */
    @NonNull
    public static FragmentNieFanTuanTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNieFanTuanTotalLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard, root, attachToRoot, null);
    }

    /**
     * Parentless inflation; the top view's layout_ attributes are not applied.
     */
    @NonNull
    public static FragmentNieFanTuanTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanTotalLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard, null, false, null);
    }

    /**
     * view must be a fragment_nie_fan_tuan_total_leaderboard root, or the cast can throw
     * ClassCastException.
     */
    public static FragmentNieFanTuanTotalLeaderboardBinding bind(@NonNull View view) {
        return (FragmentNieFanTuanTotalLeaderboardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_total_leaderboard);
    }
}

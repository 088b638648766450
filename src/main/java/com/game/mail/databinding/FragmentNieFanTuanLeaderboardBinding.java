/*
 * Exposes five views of fragment_nie_fan_tuan_leaderboard, including a ViewPager2 and a TabLayout
 * from the tab package. inflate creates the tree and bind wraps an existing one, both through
 * ViewDataBinding. The fields are final and set by the constructor in the subclass's slot order.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;
import tab.TabLayout;

/** Binding of layout/fragment_nie_fan_tuan_leaderboard: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanLeaderboardBinding extends StaticLayoutBinding {
    @NonNull
    public final View vStatusBar;

    /**
     * Typed as TextView, as is btnRule, matching the casts on slots 2 and 3.
     */
    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnRule;

    /**
     * A ViewPager2 from androidx, cast from slot 4 in the subclass.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tab.TabLayout, not a library TabLayout; slot 5 is cast to this exact type.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Parameters follow slot order 1 to 5. btnBack and btnRule share a type, so swapping them
     * compiles but crosses the fields.
     */
    protected FragmentNieFanTuanLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, TextView btnBack, TextView btnRule, ViewPager2 viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.btnBack = btnBack;
        this.btnRule = btnRule;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the tree stays detached.
     */
    @NonNull
    public static FragmentNieFanTuanLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNieFanTuanLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_leaderboard, root, attachToRoot, null);
    }

    /**
     * No parent, so the top view's layout_ attributes do not become layout parameters.
     */
    @NonNull
    public static FragmentNieFanTuanLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_leaderboard, null, false, null);
    }

    /**
     * Needs an inflated fragment_nie_fan_tuan_leaderboard root; another binding type for that
     * layout id fails the cast.
     */
    public static FragmentNieFanTuanLeaderboardBinding bind(@NonNull View view) {
        return (FragmentNieFanTuanLeaderboardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_leaderboard);
    }
}

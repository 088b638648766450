/*
 * Binds the fragment_nie_fan_tuan_area_leaderboard layout and exposes one RecyclerView as a final
 * field set by the protected constructor. The static inflate and bind methods go through
 * ViewDataBinding with that layout id and no binding component, returning the implementing
 * subclass typed as this class.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/fragment_nie_fan_tuan_area_leaderboard: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanAreaLeaderboardBinding extends StaticLayoutBinding {
    /**
     * Filled from slot 1 of the mapped array in FragmentNieFanTuanAreaLeaderboardBindingImpl. The
     * view with this id must be a RecyclerView, and its adapter and layout manager are left to
     * callers.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentNieFanTuanAreaLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentNieFanTuanAreaLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentNieFanTuanAreaLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_area_leaderboard, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentNieFanTuanAreaLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanAreaLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_area_leaderboard, null, false, null);
    }

    public static FragmentNieFanTuanAreaLeaderboardBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind, so view should be the root of this layout.
        return (FragmentNieFanTuanAreaLeaderboardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_area_leaderboard);
    }
}

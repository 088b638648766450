/*
 * Wraps fragment_nie_fan_tuan_total_leaderboard_child with one typed view, a RecyclerView. A
 * caller either inflates a fresh tree or binds an existing root. Both paths go through
 * ViewDataBinding and cast the result to this type.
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

/** Binding of layout/fragment_nie_fan_tuan_total_leaderboard_child: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanTotalLeaderboardChildBinding extends StaticLayoutBinding {
    /**
     * Set from slot 1 of the subclass's mapped array.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores only the list view passed in; _localFieldCount is handed up unchanged.
     */
    protected FragmentNieFanTuanTotalLeaderboardChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only to build layout parameters.
     */
    @NonNull
    public static FragmentNieFanTuanTotalLeaderboardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNieFanTuanTotalLeaderboardChildBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard_child, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent or binding component; the top view's layout_ attributes are not
     * applied.
     */
    @NonNull
    public static FragmentNieFanTuanTotalLeaderboardChildBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanTotalLeaderboardChildBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_total_leaderboard_child, null, false, null);
    }

    /**
     * Expects the root of a fragment_nie_fan_tuan_total_leaderboard_child tree; another binding
     * type for that layout id fails the cast.
     */
    public static FragmentNieFanTuanTotalLeaderboardChildBinding bind(@NonNull View view) {
        return (FragmentNieFanTuanTotalLeaderboardChildBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_total_leaderboard_child);
    }
}

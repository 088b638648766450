/*
 * Gives typed access to five views of fragment_nie_fan_tuan_friend. The two inflate overloads
 * build a new view tree through ViewDataBinding.inflateInternal, and bind wraps a tree that
 * already exists. The final fields are set once, by the constructor, in the order the subclass
 * takes them from its slot array.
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

/** Binding of layout/fragment_nie_fan_tuan_friend: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanFriendBinding extends StaticLayoutBinding {
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final View backButton;

    @NonNull
    public final View helpButton;

    /**
     * The only field with a specific widget type; the other four are plain View, so callers must
     * cast them for anything beyond View methods.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View navButton;

    /**
     * _localFieldCount goes straight up. The five views must arrive in declared order, because
     * each is stored in the field of the same position.
     */
    protected FragmentNieFanTuanFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, View backButton, View helpButton, RecyclerView recyclerView, View navButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.recyclerView = recyclerView;
        this.navButton = navButton;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters for the tree's top view.
     */
    @NonNull
    public static FragmentNieFanTuanFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNieFanTuanFriendBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_friend, root, attachToRoot, null);
    }

    /**
     * Without a parent, LayoutInflater does not turn the top view's layout_ attributes into layout
     * parameters.
     */
    @NonNull
    public static FragmentNieFanTuanFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanFriendBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_friend, null, false, null);
    }

    /**
     * view must be the root of an inflated fragment_nie_fan_tuan_friend tree. The cast throws
     * ClassCastException if the binding made for that layout id is another type.
     */
    public static FragmentNieFanTuanFriendBinding bind(@NonNull View view) {
        return (FragmentNieFanTuanFriendBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_friend);
    }
}

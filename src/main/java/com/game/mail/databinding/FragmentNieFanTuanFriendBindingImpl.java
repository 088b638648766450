/*
 * Builds the fragment_nie_fan_tuan_friend binding by mapping five ids into slots 1 to 5 of a
 * six-slot array. It casts each slot and passes the views to the superclass in that order, then
 * tags the root and asks for a first rebind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/fragment_nie_fan_tuan_friend; its labels are bound by StaticLayoutBinding. */
public class FragmentNieFanTuanFriendBindingImpl extends FragmentNieFanTuanFriendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot decides which constructor parameter its view lands in; the map is filled
     * once, at class load.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.helpButton, 3);
        // Slot 4 must be the RecyclerView, because bindings[4] is cast to that type; the other
        // slots are only taken as View.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.navButton, 5);
    }

    public FragmentNieFanTuanFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNieFanTuanFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields (0); the casts follow slot order 1 to 5.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }
}

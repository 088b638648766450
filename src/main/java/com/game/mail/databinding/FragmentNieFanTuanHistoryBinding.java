/*
 * Wraps fragment_nie_fan_tuan_history, exposing a single typed view, recyclerView. Callers either
 * inflate a new tree with one of the two inflate overloads or bind an existing root. Both paths go
 * through ViewDataBinding and are cast to this type.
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

/** Binding of layout/fragment_nie_fan_tuan_history: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanHistoryBinding extends StaticLayoutBinding {
    /**
     * Filled from slot 1 of the subclass's mapped array, the one id that subclass maps.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the one view passed by the subclass; nothing else is set here.
     */
    protected FragmentNieFanTuanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentNieFanTuanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNieFanTuanHistoryBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_history, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no binding component, so the top view's layout_ attributes are
     * not applied.
     */
    @NonNull
    public static FragmentNieFanTuanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNieFanTuanHistoryBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_history, null, false, null);
    }

    /**
     * Expects the root of a fragment_nie_fan_tuan_history tree; a binding of another type for that
     * layout id makes the cast fail.
     */
    public static FragmentNieFanTuanHistoryBinding bind(@NonNull View view) {
        return (FragmentNieFanTuanHistoryBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan_history);
    }
}

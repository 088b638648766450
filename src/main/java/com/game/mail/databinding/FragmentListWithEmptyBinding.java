/*
 * Gives typed access to four views of layout/fragment_list_with_empty: a plain View, an ImageView
 * and two RecyclerViews. The two RecyclerViews, recyclerView and list, come from separate ids.
 * Bindings are built by the inflate overloads or by bind.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/fragment_list_with_empty: the views that the code reads, by their ids. */
public abstract class FragmentListWithEmptyBinding extends StaticLayoutBinding {
    /**
     * Held as a plain View, so only View methods such as setVisibility work without a cast.
     */
    @NonNull
    public final View vEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView list;

    /**
     * The order vEmpty, recyclerView, emptyImage, list follows slots 1 to 4. The two RecyclerView
     * parameters share a type, so swapping them compiles and binds each field to the other list.
     */
    protected FragmentListWithEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, View vEmpty, RecyclerView recyclerView, ImageView emptyImage, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vEmpty = vEmpty;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyImage;
        this.list = list;
    }

    @NonNull
    public static FragmentListWithEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentListWithEmptyBinding>inflateInternal(inflater, R.layout.fragment_list_with_empty, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentListWithEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentListWithEmptyBinding>inflateInternal(inflater, R.layout.fragment_list_with_empty, null, false, null);
    }

    public static FragmentListWithEmptyBinding bind(@NonNull View view) {
        return (FragmentListWithEmptyBinding) ViewDataBinding.bind(null, view, R.layout.fragment_list_with_empty);
    }
}

/*
 * Exposes two TextViews and a RecyclerView of layout/fragment_im_list. The inflate overloads
 * create the view tree and the binding together, while bind wraps a tree that already exists.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_im_list: the views that the code reads, by their ids. */
public abstract class FragmentImListBinding extends StaticLayoutBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConversations;

    /**
     * Takes tvTitle, tvEmpty and rvConversations in the order of slots 1 to 3 of
     * FragmentImListBindingImpl's table.
     */
    protected FragmentImListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvEmpty, androidx.recyclerview.widget.RecyclerView rvConversations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvEmpty = tvEmpty;
        this.rvConversations = rvConversations;
    }

    @NonNull
    public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root still supplies the layout params, but
        // the tree is returned unattached.
        return ViewDataBinding.<FragmentImListBinding>inflateInternal(inflater, R.layout.fragment_im_list, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentImListBinding>inflateInternal(inflater, R.layout.fragment_im_list, null, false, null);
    }

    public static FragmentImListBinding bind(@NonNull View view) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (FragmentImListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_im_list);
    }
}

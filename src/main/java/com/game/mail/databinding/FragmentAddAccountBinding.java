/*
 * Binds the add-account fragment layout to two typed fields, a RecyclerView and a
 * ToolbarWithStatus, set once by the protected constructor. inflate creates fragment_add_account
 * and its binding, and bind wraps a view already inflated from it.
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
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_add_account: the views that the code reads, by their ids. */
public abstract class FragmentAddAccountBinding extends StaticLayoutBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarWithStatus titleBar;

    /**
     * The Impl passes slot 1 as recyclerView and slot 2 as titleBar, in this order.
     */
    protected FragmentAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ToolbarWithStatus titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the new view is also added to it.
     */
    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, null, false, null);
    }

    public static FragmentAddAccountBinding bind(@NonNull View view) {
        return (FragmentAddAccountBinding) ViewDataBinding.bind(null, view, R.layout.fragment_add_account);
    }
}

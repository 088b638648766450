/*
 * Binds the fragment_new_mail_list layout without exposing any of its views. The class adds no
 * fields, and its constructor only forwards to StaticLayoutBinding. The inflate and bind methods
 * still give callers a typed binding through ViewDataBinding.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_new_mail_list: the views that the code reads, by their ids. */
public abstract class FragmentNewMailListBinding extends StaticLayoutBinding {
    protected FragmentNewMailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNewMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentNewMailListBinding>inflateInternal(inflater, R.layout.fragment_new_mail_list, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentNewMailListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNewMailListBinding>inflateInternal(inflater, R.layout.fragment_new_mail_list, null, false, null);
    }

    public static FragmentNewMailListBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind, so view should be the root of
        // fragment_new_mail_list.
        return (FragmentNewMailListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_new_mail_list);
    }
}

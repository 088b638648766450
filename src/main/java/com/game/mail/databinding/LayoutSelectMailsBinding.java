/*
 * Gives typed entry points to layout_select_mails. Both inflate overloads and bind hand the layout
 * id to ViewDataBinding, which builds the concrete binding for that layout, and the result is cast
 * to this type. Construction goes on to StaticLayoutBinding, which collects the views tagged
 * "lang:" under the root.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/layout_select_mails: the views that the code reads, by their ids. */
public abstract class LayoutSelectMailsBinding extends StaticLayoutBinding {
    protected LayoutSelectMailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // StaticLayoutBinding raises the count to at least 1, so that field 0 can observe
        // languageStr.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutSelectMailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSelectMailsBinding>inflateInternal(inflater, R.layout.layout_select_mails, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutSelectMailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, no parent layout params are applied to the inflated root.
        return ViewDataBinding.<LayoutSelectMailsBinding>inflateInternal(inflater, R.layout.layout_select_mails, null, false, null);
    }

    public static LayoutSelectMailsBinding bind(@NonNull View view) {
        return (LayoutSelectMailsBinding) ViewDataBinding.bind(null, view, R.layout.layout_select_mails);
    }
}

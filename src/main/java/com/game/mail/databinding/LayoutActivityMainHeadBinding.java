/*
 * Declares the binding type for layout_activity_main_head, built on StaticLayoutBinding and the
 * data binding library. The inflate and bind methods go through ViewDataBinding, which returns the
 * binding for this layout id. The layout's named views live in the base class, so this type adds
 * only the layout-specific entry points.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/layout_activity_main_head: the views that the code reads, by their ids. */
public abstract class LayoutActivityMainHeadBinding extends StaticLayoutBinding {
    /**
     * Protected so that only subclasses construct it; _localFieldCount is handed to the library as
     * the number of observed values the binding tracks.
     */
    protected LayoutActivityMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutActivityMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, so no custom component is used, and it returns the
        // library's binding for this layout, cast to this type.
        return ViewDataBinding.<LayoutActivityMainHeadBinding>inflateInternal(inflater, R.layout.layout_activity_main_head, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutActivityMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above with no parent and no attach, so the root's layout_* attributes are
        // ignored.
        return ViewDataBinding.<LayoutActivityMainHeadBinding>inflateInternal(inflater, R.layout.layout_activity_main_head, null, false, null);
    }

    public static LayoutActivityMainHeadBinding bind(@NonNull View view) {
        // Resolves an already inflated view by this layout id, with no binding component; the cast
        // assumes the library hands back a binding made for this layout.
        return (LayoutActivityMainHeadBinding) ViewDataBinding.bind(null, view, R.layout.layout_activity_main_head);
    }
}

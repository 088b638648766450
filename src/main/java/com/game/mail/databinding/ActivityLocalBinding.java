/*
 * Exposes the views of layout/activity_local that other code drives: an EditText, a RecyclerView,
 * a ToolbarWithStatus and a CharIndexView. The subclass constructor fills each final field once,
 * from a bindings array that the data binding runtime builds. inflate and bind hand the layout id
 * to ViewDataBinding, which creates the concrete binding.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;
import com.game.widget.CharIndexView;

/** Binding of layout/activity_local: the views that the code reads, by their ids. */
public abstract class ActivityLocalBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvCountry;

    @NonNull
    public final ToolbarWithStatus titleBar;

    /**
     * CharIndexView comes from the com.game.widget package, not from com.game.mail.widget like the
     * title bar.
     */
    @NonNull
    public final CharIndexView charIndexView;

    /**
     * The parameter order matches slots 1 to 4 in the Impl; if the two orders are moved apart, a
     * view is cast to the wrong field type.
     */
    protected ActivityLocalBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvCountry, ToolbarWithStatus titleBar, CharIndexView charIndexView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvCountry = rvCountry;
        this.titleBar = titleBar;
        this.charIndexView = charIndexView;
    }

    @NonNull
    public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root, and the returned binding
        // still points at the layout's own root view.
        return ViewDataBinding.<ActivityLocalBinding>inflateInternal(inflater, R.layout.activity_local, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return ViewDataBinding.<ActivityLocalBinding>inflateInternal(inflater, R.layout.activity_local, null, false, null);
    }

    public static ActivityLocalBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_local.
        return (ActivityLocalBinding) ViewDataBinding.bind(null, view, R.layout.activity_local);
    }
}

/*
 * Gives code a typed handle on three views of layout/activity_language. Each public field is final
 * and is set once by the subclass constructor, from views that the subclass finds while binding.
 * The static factories pass the layout id to the ViewDataBinding runtime, which builds the
 * concrete subclass, so callers obtain instances only through inflate or bind.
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

/** Binding of layout/activity_language: the views that the code reads, by their ids. */
public abstract class ActivityLanguageBinding extends StaticLayoutBinding {
    @NonNull
    public final ItemLanguageBinding layoutDefault;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final ToolbarWithStatus titleBar;

    /**
     * _localFieldCount goes straight to the superclass; the Impl passes 0, so no observable
     * variables are tracked for this layout.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLanguageBinding layoutDefault, RecyclerView rvLanguage, ToolbarWithStatus titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDefault = layoutDefault;
        this.rvLanguage = rvLanguage;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The final null is the DataBindingComponent, so no custom component is supplied to
        // binding adapters.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve the root element's layout_ parameters, so
        // whoever later adds the root to a container sets its size.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, null);
    }

    public static ActivityLanguageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the layout id selects which binding is built, so
        // the view must come from activity_language for the cast to hold.
        return (ActivityLanguageBinding) ViewDataBinding.bind(null, view, R.layout.activity_language);
    }
}

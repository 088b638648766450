/*
 * Binds a layout with no views exposed as fields, so callers reach its views only through the
 * root. The static inflate and bind methods go through the data binding library with no binding
 * component, and the library returns the Impl subclass for this layout id.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_welcome_back: the views that the code reads, by their ids. */
public abstract class FragmentWelcomeBackBinding extends StaticLayoutBinding {
    /**
     * Takes no view arguments because the layout has no id registered for a field.
     */
    protected FragmentWelcomeBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentWelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params only.
        return ViewDataBinding.<FragmentWelcomeBackBinding>inflateInternal(inflater, R.layout.fragment_welcome_back, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentWelcomeBackBinding>inflateInternal(inflater, R.layout.fragment_welcome_back, null, false, null);
    }

    public static FragmentWelcomeBackBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_welcome_back.
        return (FragmentWelcomeBackBinding) ViewDataBinding.bind(null, view, R.layout.fragment_welcome_back);
    }
}

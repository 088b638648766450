/*
 * Exposes eight TextViews of the fragment_more layout as final fields, assigned once by the
 * protected constructor. The static inflate and bind methods go through ViewDataBinding with a
 * null binding component and cast the result to this type.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_more: the views that the code reads, by their ids. */
public abstract class FragmentMoreBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView notJunkView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView inboxItem;

    @NonNull
    public final TextView sentItem;

    @NonNull
    public final TextView draftsItem;

    @NonNull
    public final TextView trashItem;

    /**
     * Every view parameter is a TextView, so the compiler cannot catch a swapped pair. The order
     * here must match the slot order 1 to 8 in FragmentMoreBindingImpl.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView notJunkView, TextView actionButton, TextView secondaryButton, TextView inboxItem, TextView sentItem, TextView draftsItem, TextView trashItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.notJunkView = notJunkView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.inboxItem = inboxItem;
        this.sentItem = sentItem;
        this.draftsItem = draftsItem;
        this.trashItem = trashItem;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree joins root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, null);
    }

    /**
     * No parent means the root is detached and its layout parameters are unresolved. Use the
     * three-argument form with a container and false to keep them while leaving attachment to the
     * caller.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, null);
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind, so view should be the root of fragment_more.
        return (FragmentMoreBinding) ViewDataBinding.bind(null, view, R.layout.fragment_more);
    }
}

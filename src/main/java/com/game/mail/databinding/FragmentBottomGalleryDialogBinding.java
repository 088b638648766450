/*
 * Holds one RecyclerView and six TextViews from layout/fragment_bottom_gallery_dialog. A binding
 * comes from one of two inflate overloads, which build the view tree and bind it together, or from
 * bind, for a tree that already exists. FragmentBottomGalleryDialogBindingImpl passes the views to
 * the constructor in the order of its id table.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/fragment_bottom_gallery_dialog: the views that the code reads, by their ids. */
public abstract class FragmentBottomGalleryDialogBinding extends StaticLayoutBinding {
    @NonNull
    public final RecyclerView a;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView e;

    /**
     * Parameters come in table order (a, g, f, d, b, c, e), not alphabetical order. The six
     * TextView parameters share one type, so passing two of them swapped compiles and silently
     * binds the wrong views.
     */
    protected FragmentBottomGalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a, TextView g, TextView f, TextView d, TextView b, TextView c, TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.g = g;
        this.f = f;
        this.d = d;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    @NonNull
    public static FragmentBottomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBottomGalleryDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_gallery_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBottomGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return ViewDataBinding.<FragmentBottomGalleryDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_gallery_dialog, null, false, null);
    }

    public static FragmentBottomGalleryDialogBinding bind(@NonNull View view) {
        return (FragmentBottomGalleryDialogBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bottom_gallery_dialog);
    }
}

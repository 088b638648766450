/*
 * Exposes ten views of the receive-mail layout as typed final fields and offers static factories
 * for the binding. inflate builds the view tree and bind wraps a root already built; both pass the
 * layout id to ViewDataBinding, which chooses the concrete subclass that fills every field once.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_receive_mail: the views that the code reads, by their ids. */
public abstract class FragmentReceiveMailBinding extends StaticLayoutBinding {
    @NonNull
    public final RecyclerView rvDir;

    @NonNull
    public final TextView tvDir;

    @NonNull
    public final EditText etInput;

    /**
     * The view with id c must be a ToolbarWithStatus or a subclass of it, since the subclass casts
     * it to that type.
     */
    @NonNull
    public final ToolbarWithStatus c;

    @NonNull
    public final EditText a;

    @NonNull
    public final TextView g;

    @NonNull
    public final View b;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    /**
     * Arguments must come in this order, because the subclass supplies them from its slot numbers
     * 1 to 10.
     */
    protected FragmentReceiveMailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDir, TextView tvDir, EditText etInput, ToolbarWithStatus c, EditText a, TextView g, View b, TextView f, TextView d, TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDir = rvDir;
        this.tvDir = tvDir;
        this.etInput = etInput;
        this.c = c;
        this.a = a;
        this.g = g;
        this.b = b;
        this.f = f;
        this.d = d;
        this.e = e;
    }

    @NonNull
    public static FragmentReceiveMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned view itself.
        return ViewDataBinding.<FragmentReceiveMailBinding>inflateInternal(inflater, R.layout.fragment_receive_mail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentReceiveMailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentReceiveMailBinding>inflateInternal(inflater, R.layout.fragment_receive_mail, null, false, null);
    }

    /**
     * The view must be the root inflated from this layout.
     */
    public static FragmentReceiveMailBinding bind(@NonNull View view) {
        return (FragmentReceiveMailBinding) ViewDataBinding.bind(null, view, R.layout.fragment_receive_mail);
    }
}

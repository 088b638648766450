/*
 * Holds ten views of the wallet import layout, six of them EditTexts, and provides the usual entry
 * points: inflate into an optional parent, inflate detached, or bind an already inflated tree. All
 * three pass a null binding component and return the concrete binding class registered for the
 * layout.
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
import com.game.mail.R;

/** Binding of layout/fragment_wallet_import: the views that the code reads, by their ids. */
public abstract class FragmentWalletImportBinding extends StaticLayoutBinding {
    @NonNull
    public final EditText b;

    @NonNull
    public final EditText a;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView f;

    @NonNull
    public final View e;

    @NonNull
    public final EditText c;

    @NonNull
    public final View h;

    /**
     * This class reads no text from any field. Checks on the input, such as comparing the two
     * password fields, belong to the code that uses the binding.
     */
    @NonNull
    public final EditText etWalletName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etRePassword;

    /**
     * The ten parameters arrive by position and are stored as final fields. Their order must stay
     * in step with the subclass's slot order.
     */
    protected FragmentWalletImportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText b, EditText a, TextView g, TextView f, View e, EditText c, View h, EditText etWalletName, EditText etPassword, EditText etRePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.a = a;
        this.g = g;
        this.f = f;
        this.e = e;
        this.c = c;
        this.h = h;
        this.etWalletName = etWalletName;
        this.etPassword = etPassword;
        this.etRePassword = etRePassword;
    }

    @NonNull
    public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletImportBinding>inflateInternal(inflater, R.layout.fragment_wallet_import, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are dropped and the view is not
        // attached.
        return ViewDataBinding.<FragmentWalletImportBinding>inflateInternal(inflater, R.layout.fragment_wallet_import, null, false, null);
    }

    public static FragmentWalletImportBinding bind(@NonNull View view) {
        return (FragmentWalletImportBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_import);
    }
}

/*
 * Holds typed references to four views of the scan layout, two FrameLayouts and two TextViews, and
 * offers the static inflate and bind entry points. Each entry point goes through the data binding
 * library with no binding component. The library returns the Impl subclass, which finds the views
 * and calls the protected constructor to store them.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_scan: the views that the code reads, by their ids. */
public abstract class FragmentWalletScanBinding extends StaticLayoutBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvFlashlight;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final FrameLayout flScanError;

    /**
     * The arguments follow slots 1 to 4 of the Impl's id table: flContainer, tvFlashlight,
     * tvAlbum, flScanError.
     */
    protected FragmentWalletScanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tvFlashlight, TextView tvAlbum, FrameLayout flScanError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvFlashlight = tvFlashlight;
        this.tvAlbum = tvAlbum;
        this.flScanError = flScanError;
    }

    @NonNull
    public static FragmentWalletScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root and the binding for that tree
        // is returned.
        return ViewDataBinding.<FragmentWalletScanBinding>inflateInternal(inflater, R.layout.fragment_wallet_scan, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentWalletScanBinding>inflateInternal(inflater, R.layout.fragment_wallet_scan, null, false, null);
    }

    public static FragmentWalletScanBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from fragment_wallet_scan.
        return (FragmentWalletScanBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_scan);
    }
}

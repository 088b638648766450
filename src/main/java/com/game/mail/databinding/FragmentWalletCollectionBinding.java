/*
 * Holds the eleven views of the wallet collection layout as final fields: three ImageViews, seven
 * TextViews and one plain View. The subclass constructor sets them once from the looked-up views.
 * Both inflate overloads and bind give the layout id to the data binding library and cast the
 * returned binding to this type, so callers reach each view by field.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_wallet_collection: the views that the code reads, by their ids. */
public abstract class FragmentWalletCollectionBinding extends StaticLayoutBinding {
    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvPicAddress;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvNickname;

    /**
     * Kept as its own field under a different id from ivQrCode; the two are separate views.
     */
    @NonNull
    public final ImageView ivQrCodePic;

    @NonNull
    public final View vPic;

    /**
     * Takes eleven views in slot order 1 to 11 and stores each parameter unchanged in the field of
     * the same name. _localFieldCount is 0 from the subclass shown.
     */
    protected FragmentWalletCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, TextView tvCopy, TextView tvSave, TextView tvAddress, TextView tvPicAddress, TextView tvTip, ImageView ivAvatar, TextView tvAvatar, TextView tvNickname, ImageView ivQrCodePic, View vPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.tvCopy = tvCopy;
        this.tvSave = tvSave;
        this.tvAddress = tvAddress;
        this.tvPicAddress = tvPicAddress;
        this.tvTip = tvTip;
        this.ivAvatar = ivAvatar;
        this.tvAvatar = tvAvatar;
        this.tvNickname = tvNickname;
        this.ivQrCodePic = ivQrCodePic;
        this.vPic = vPic;
    }

    @NonNull
    public static FragmentWalletCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller adds the tree
        // itself.
        return ViewDataBinding.<FragmentWalletCollectionBinding>inflateInternal(inflater, R.layout.fragment_wallet_collection, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the top view's layout_ attributes are not resolved against any
        // container.
        return ViewDataBinding.<FragmentWalletCollectionBinding>inflateInternal(inflater, R.layout.fragment_wallet_collection, null, false, null);
    }

    public static FragmentWalletCollectionBinding bind(@NonNull View view) {
        // For a tree inflated elsewhere; the cast throws ClassCastException if the library maps
        // this layout to another binding class.
        return (FragmentWalletCollectionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_collection);
    }
}

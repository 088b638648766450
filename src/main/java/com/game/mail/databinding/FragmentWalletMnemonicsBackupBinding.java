/*
 * Gives typed access to the list and the two TextView buttons of the mnemonics backup layout.
 * Instances come from three paths: inflate the layout into an optional parent, inflate it
 * detached, or bind a view that is already inflated. Each path passes a null binding component and
 * returns the concrete class registered for the layout.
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

/** Binding of layout/fragment_wallet_mnemonics_backup: the views that the code reads, by their ids. */
public abstract class FragmentWalletMnemonicsBackupBinding extends StaticLayoutBinding {
    @NonNull
    public final RecyclerView rvMnemonics;

    /**
     * Both buttons are TextViews, so callers can set text and click listeners directly. This class
     * sets neither.
     */
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView btnConfirm;

    /**
     * All three references are final and arrive in slot order from the subclass.
     */
    protected FragmentWalletMnemonicsBackupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMnemonics, TextView btnNext, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMnemonics = rvMnemonics;
        this.btnNext = btnNext;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static FragmentWalletMnemonicsBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletMnemonicsBackupBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_backup, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWalletMnemonicsBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletMnemonicsBackupBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_backup, null, false, null);
    }

    public static FragmentWalletMnemonicsBackupBinding bind(@NonNull View view) {
        return (FragmentWalletMnemonicsBackupBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wallet_mnemonics_backup);
    }
}

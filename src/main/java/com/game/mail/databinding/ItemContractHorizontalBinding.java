/*
 * Holds the root FrameLayout and one ContactItemView for a row layout. Unlike the other bindings
 * here, it has no inflate or bind, so callers must pass in both views already found.
 */
package com.game.mail.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.game.mail.widget.ContactItemView;

/** View binding of layout/item_contract_horizontal; app.ui.list.ContactItemInflater inflates it. */
public final class ItemContractHorizontalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ContactItemView civ;

    public ItemContractHorizontalBinding(@NonNull FrameLayout rootView, @NonNull ContactItemView civ) {
        this.rootView = rootView;
        this.civ = civ;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

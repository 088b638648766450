/*
 * Holds final references to four views of layout activity_contract_list: an EditText, two
 * TextViews and a RecyclerView. Static factories inflate the layout or bind an already inflated
 * tree through ViewDataBinding with no binding component. The subclass hands the found views to
 * the protected constructor, which assigns each field once.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_contract_list: the views that the code reads, by their ids. */
public abstract class ActivityContractListBinding extends StaticLayoutBinding {
    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.EditText etAddress;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContracts;

    /**
     * The subclass passes slots 1 to 4 in this order: tvBack, etAddress, tvConfirm, rvContracts.
     */
    protected ActivityContractListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBack, android.widget.EditText etAddress, android.widget.TextView tvConfirm, androidx.recyclerview.widget.RecyclerView rvContracts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.etAddress = etAddress;
        this.tvConfirm = tvConfirm;
        this.rvContracts = rvContracts;
    }

    /**
     * root gives layout parameters; attachToRoot true also makes it the parent.
     */
    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, root, attachToRoot, null);
    }

    /**
     * No parent: the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityContractListBinding>inflateInternal(inflater, R.layout.activity_contract_list, null, false, null);
    }

    /**
     * For a tree already inflated from activity_contract_list.
     */
    public static ActivityContractListBinding bind(@NonNull View view) {
        return (ActivityContractListBinding) ViewDataBinding.bind(null, view, R.layout.activity_contract_list);
    }
}

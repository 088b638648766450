/*
 * Data-binding class for layout item_voice that exposes a name TextView and a check ImageView.
 * inflate and bind delegate to ViewDataBinding with R.layout.item_voice and a null binding
 * component, and type the result as ItemVoiceBinding. The fields are filled by the constructor
 * that ItemVoiceBindingImpl calls with views it has already mapped.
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

/** Binding of layout/item_voice: the views that the code reads, by their ids. */
public abstract class ItemVoiceBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Takes the two views already found by the subclass. _localFieldCount is passed on unchanged
     * to StaticLayoutBinding.
     */
    protected ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, ImageView ivCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivCheck = ivCheck;
    }

    @NonNull
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through so the inflater attaches directly. The null last argument
        // means no DataBindingComponent is used.
        return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, root, attachToRoot, null);
    }

    @NonNull
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, null, false, null);
    }

    public static ItemVoiceBinding bind(@NonNull View view) {
        return (ItemVoiceBinding) ViewDataBinding.bind(null, view, R.layout.item_voice);
    }
}

/*
 * Concrete binding for item_voice. The public constructor lets ViewDataBinding.mapBindings walk
 * the view tree once and fill a three-slot array: slot 0 holds the tagged root, and slots 1 and 2
 * hold the views whose ids sViewsWithIds maps. The private constructor then hands those slots to
 * ItemVoiceBinding.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/item_voice; its labels are bound by StaticLayoutBinding. */
public class ItemVoiceBindingImpl extends ItemVoiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivCheck, 2);
    }

    public ItemVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must be one more than the highest slot in sViewsWithIds, which is 2 here, or
        // bindings[2] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume slot 1 is a TextView and slot 2 an ImageView, matching the ids put into
        // sViewsWithIds.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

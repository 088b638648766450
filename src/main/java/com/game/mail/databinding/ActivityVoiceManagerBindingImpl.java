/*
 * Builds the voice manager binding from a four-slot array that mapBindings fills, with slot 0
 * holding the root and slots 1 to 3 holding the ids in the static table.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/activity_voice_manager; its labels are bound by StaticLayoutBinding. */
public class ActivityVoiceManagerBindingImpl extends ActivityVoiceManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvVoice, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.layoutDefault, 3);
    }

    public ActivityVoiceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVoiceManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped by ItemLanguageBinding.bind rather than cast, since sIncludes is null
        // and the nested layout is found only by its id. The superclass takes it first, even
        // though its slot is last.
        super(bindingComponent, root, 0, ItemLanguageBinding.bind((View) bindings[3]), (RecyclerView) bindings[1], (com.game.mail.widget.ToolbarWithStatus) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

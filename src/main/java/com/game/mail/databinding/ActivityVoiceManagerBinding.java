/*
 * Gives typed access to the voice manager screen: a toolbar, a RecyclerView and a nested
 * ItemLanguageBinding, all assigned once in the protected constructor. inflate creates the layout
 * and its binding, and bind wraps a view already inflated from activity_voice_manager.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/activity_voice_manager: the views that the code reads, by their ids. */
public abstract class ActivityVoiceManagerBinding extends StaticLayoutBinding {
    /**
     * This is a binding, not a view, so its views are reached through this object.
     * ActivityVoiceManagerBindingImpl creates it with ItemLanguageBinding.bind on the view found
     * under the layoutDefault id.
     */
    @NonNull
    public final ItemLanguageBinding layoutDefault;

    @NonNull
    public final RecyclerView rvVoice;

    @NonNull
    public final ToolbarWithStatus titleBar;

    protected ActivityVoiceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLanguageBinding layoutDefault, RecyclerView rvVoice, ToolbarWithStatus titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDefault = layoutDefault;
        this.rvVoice = rvVoice;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityVoiceManagerBinding>inflateInternal(inflater, R.layout.activity_voice_manager, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static ActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityVoiceManagerBinding>inflateInternal(inflater, R.layout.activity_voice_manager, null, false, null);
    }

    public static ActivityVoiceManagerBinding bind(@NonNull View view) {
        return (ActivityVoiceManagerBinding) ViewDataBinding.bind(null, view, R.layout.activity_voice_manager);
    }
}

/*
 * Holds the four views of the attachment dialog layout as final fields, set once by the subclass
 * constructor from the views it looked up. The static inflate and bind factories hand the layout
 * id to the data binding library and cast what it returns to this type. Callers then reach the
 * close and confirm TextViews, the ViewPager2 and its indicator directly, without searching the
 * tree.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of layout/fragment_select_attachment_dialog: the views that the code reads, by their ids. */
public abstract class FragmentSelectAttachmentDialogBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MagicIndicator attachmentIndicator;

    /**
     * _localFieldCount sizes the superclass's table of observed fields; the subclass shown passes
     * 0. Each view parameter is stored unchanged in the field of the same name.
     */
    protected FragmentSelectAttachmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView btnConfirm, ViewPager2 viewPager, MagicIndicator attachmentIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.viewPager = viewPager;
        this.attachmentIndicator = attachmentIndicator;
    }

    @NonNull
    public static FragmentSelectAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root at once; with false, root only
        // lends layout params to the tree's top view.
        return ViewDataBinding.<FragmentSelectAttachmentDialogBinding>inflateInternal(inflater, R.layout.fragment_select_attachment_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSelectAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top view's layout_ attributes have no parent to resolve
        // against and the caller must size it when adding it.
        return ViewDataBinding.<FragmentSelectAttachmentDialogBinding>inflateInternal(inflater, R.layout.fragment_select_attachment_dialog, null, false, null);
    }

    public static FragmentSelectAttachmentDialogBinding bind(@NonNull View view) {
        // Wraps a tree inflated elsewhere; the cast throws ClassCastException if the library maps
        // this layout id to another binding class.
        return (FragmentSelectAttachmentDialogBinding) ViewDataBinding.bind(null, view, R.layout.fragment_select_attachment_dialog);
    }
}

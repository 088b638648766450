/*
 * Builds the activity_im_detail binding. Eighteen view ids get slots 1 to 14 and 18 to 21, and
 * mapBindings fills a twenty-two-slot array from the root. The private constructor casts the slots
 * into the twenty-one view parameters; slots 5 and 11 are read more than once, and slots 15 to 17
 * are never read. After the fields are set, it clears the tag of slot 0, stores itself on the root
 * and calls invalidateAll.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binds layout/activity_im_detail; its labels are bound by StaticLayoutBinding. The input is also etMessage and etInput, the attachment list also recyclerView, as other lines name them. */
public class ActivityImDetailBindingImpl extends ActivityImDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.rvMessages, 3);
        sViewsWithIds.put(R.id.btnAttach, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.btnMore, 6);
        sViewsWithIds.put(R.id.btnCall, 7);
        sViewsWithIds.put(R.id.btnEmoji, 8);
        sViewsWithIds.put(R.id.btnSettings, 9);
        sViewsWithIds.put(R.id.btnCamera, 10);
        sViewsWithIds.put(R.id.rvAttachments, 11);
        sViewsWithIds.put(R.id.tvAttachmentCount, 12);
        sViewsWithIds.put(R.id.tvUnread, 13);
        sViewsWithIds.put(R.id.tvNickName, 14);
        // Numbering jumps from 14 to 18, so no id is placed in slots 15 to 17.
        sViewsWithIds.put(R.id.rvSelectAttachment, 18);
        sViewsWithIds.put(R.id.pullLayout, 19);
        sViewsWithIds.put(R.id.chvAvatar, 20);
        sViewsWithIds.put(R.id.btnSend, 21);
    }

    public ActivityImDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityImDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the arguments after the root and 0: the 14th view is bindings[14], tvNickName.
        // The 15th, etMessage, is bindings[5]; the 16th, recyclerView, is bindings[11]; the 17th,
        // etInput, is bindings[5] again. The 18th, rvSelectAttachment, resumes at bindings[18].
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (EditText) bindings[5], (RecyclerView) bindings[11], (EditText) bindings[5], (RecyclerView) bindings[18], (com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout) bindings[19], (com.game.mail.widget.ColorHeaderView) bindings[20], (TextView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

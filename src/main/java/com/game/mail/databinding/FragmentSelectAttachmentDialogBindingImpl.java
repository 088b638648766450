/*
 * Builds the attachment dialog binding over an inflated root. mapBindings places each listed view
 * in the slot that sViewsWithIds gives it. The private constructor casts the four slots and passes
 * them up in the superclass's parameter order.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binds layout/fragment_select_attachment_dialog; its labels are bound by StaticLayoutBinding. */
public class FragmentSelectAttachmentDialogBindingImpl extends FragmentSelectAttachmentDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.attachmentIndicator, 4);
    }

    public FragmentSelectAttachmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is one more than the largest slot, 4; giving a new id slot 5 without raising
        // this length would make mapBindings write past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSelectAttachmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ViewPager2) bindings[3], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared; it stores this binding on the root so the
        // library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Creates the receive-mail binding by finding its views once. A static map gives each view id an
 * array slot, and mapBindings walks the root's tree to fill those slots. The private constructor
 * then casts each slot into its base-class field, tags the root and schedules the first bind.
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

/** Binds layout/fragment_receive_mail; its labels are bound by StaticLayoutBinding. */
public class FragmentReceiveMailBindingImpl extends FragmentReceiveMailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so these ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDir, 1);
        sViewsWithIds.put(R.id.tvDir, 2);
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.c, 4);
        sViewsWithIds.put(R.id.a, 5);
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.b, 7);
        sViewsWithIds.put(R.id.f, 8);
        sViewsWithIds.put(R.id.d, 9);
        sViewsWithIds.put(R.id.e, 10);
    }

    public FragmentReceiveMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the top slot, 10, plus one for the root, so adding an id means
        // raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentReceiveMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (com.game.mail.widget.ToolbarWithStatus) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every binding dirty and requests a rebind, which runs whatever StaticLayoutBinding
        // binds.
        invalidateAll();
    }
}

/*
 * Concrete binding for layout_mail_user_info_card that the data binding library creates. Its
 * static table maps six view ids to array slots. The constructor calls mapBindings to fill those
 * slots and passes them to the base constructor in field order. It then clears the root tag,
 * registers itself on the root and requests a binding pass.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/layout_mail_user_info_card; its labels are bound by StaticLayoutBinding. */
public class LayoutMailUserInfoCardBindingImpl extends LayoutMailUserInfoCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root, so the six views take slots 1 to 6; the id of each view
        // decides its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubject, 1);
        sViewsWithIds.put(R.id.tvFrom, 2);
        sViewsWithIds.put(R.id.tvTo, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.expandLayout, 6);
    }

    public LayoutMailUserInfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot, 6; a new view needs both a table
        // entry and a larger size, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutMailUserInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the field type at its position. For example, tvFrom is mapped to 2,
        // so bindings[2] is cast to TextView and becomes the tvFrom argument. A swapped number
        // would hand the wrong view to a field or fail the cast. Zero local fields means no
        // variables are observed.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
            (TextView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The root tag that placed the root in slot 0 has been cleared; setRootTag now stores this
        // binding on the root so later binds of the view return it, and invalidateAll schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }
}

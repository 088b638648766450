/*
 * Builds the search binding from an inflated tree. mapBindings puts the seven id-mapped views into
 * an eight-slot array, and the private constructor casts slots 1 to 7 into ActivitySearchBinding's
 * fields in parameter order. The root's tag is then cleared, the binding is stored on it and a
 * rebind is requested.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binds layout/activity_search; its labels are bound by StaticLayoutBinding. */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers follow the superclass parameter order, not the alphabet. For example,
        // R.id.c goes to slot 1 and is cast to RecyclerView, and R.id.b goes to slot 7 and is cast
        // to MagicIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.d, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.b, 7);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the highest index, 7, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All casts run before the superclass constructor, so a mismatched view type stops
        // construction with ClassCastException. The 0 means that no observable fields are tracked.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (EditText) bindings[2], (ViewPager2) bindings[3], (View) bindings[4], (View) bindings[5], (EditText) bindings[6], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

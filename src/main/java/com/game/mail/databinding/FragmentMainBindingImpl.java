/*
 * Builds the main-layout binding. The static table gives 23 view ids the slots 1 to 23, and
 * mapBindings collects them from the tree into a 24-element array. The private constructor casts
 * each slot, wraps slots 20 and 21 in their nested bindings, and passes everything up in table
 * order. It then clears slot 0's tag, tags the root with this binding and requests a full rebind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.game.mail.R;

/** Binds layout/fragment_main; its labels are bound by StaticLayoutBinding. */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is both an array index and a constructor position: R.id.tipText at 13 becomes
        // the thirteenth view argument, after the three base ones. Renumbering here without
        // reordering the casts would hand views to the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.mailContainer, 3);
        sViewsWithIds.put(R.id.selectModeLayout, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.allSelectIcon, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
        sViewsWithIds.put(R.id.blankLayout, 8);
        sViewsWithIds.put(R.id.ivEmpty, 9);
        sViewsWithIds.put(R.id.checkAllRead, 10);
        sViewsWithIds.put(R.id.moveFolder, 11);
        sViewsWithIds.put(R.id.deleteButton, 12);
        sViewsWithIds.put(R.id.tipText, 13);
        sViewsWithIds.put(R.id.signReadText, 14);
        sViewsWithIds.put(R.id.editModeLayout, 15);
        sViewsWithIds.put(R.id.selectedCountText, 16);
        sViewsWithIds.put(R.id.allSelectText, 17);
        sViewsWithIds.put(R.id.signReadIcon, 18);
        sViewsWithIds.put(R.id.mainFragment, 19);
        sViewsWithIds.put(R.id.layoutHead, 20);
        sViewsWithIds.put(R.id.folderMenu, 21);
        sViewsWithIds.put(R.id.selectMailsWrap, 22);
        sViewsWithIds.put(R.id.sendingLayout, 23);
    }

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one above the highest slot, 23; slot 0 stays outside the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 20 and 21 are cast to View and given to LayoutMailHeadBinding.bind and
        // LayoutFolderMenuBinding.bind, so the nested bindings exist before the superclass stores
        // them. A wrong widget type in any other slot throws ClassCastException here.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (ImageView) bindings[6], (View) bindings[7], (View) bindings[8], (ImageView) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (View) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (ImageView) bindings[18], (FrameLayout) bindings[19], LayoutMailHeadBinding.bind((View) bindings[20]), LayoutFolderMenuBinding.bind((View) bindings[21]), (View) bindings[22], (TextView) bindings[23]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

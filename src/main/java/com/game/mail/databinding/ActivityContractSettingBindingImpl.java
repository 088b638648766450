/*
 * Builds the activity_contract_setting binding. Thirteen view ids get slots 1 to 13 in a static
 * table, and mapBindings fills a fourteen-slot array by walking the root view once. The private
 * constructor casts each slot into the abstract constructor. It then clears the tag on slot 0,
 * stores itself on the root and calls invalidateAll.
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

/** Binds layout/activity_contract_setting; its labels are bound by StaticLayoutBinding. */
public class ActivityContractSettingBindingImpl extends ActivityContractSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the bindings index read for that id below. headerView and chvAvatar take
        // the last slots, 12 and 13, matching their place as the last parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCorrespondence, 1);
        sViewsWithIds.put(R.id.itemMore, 2);
        sViewsWithIds.put(R.id.tvMailAddress, 3);
        sViewsWithIds.put(R.id.tvNickName, 4);
        sViewsWithIds.put(R.id.itemBlock, 5);
        sViewsWithIds.put(R.id.tvCorrespondenceMail, 6);
        sViewsWithIds.put(R.id.tvCorrespondenceMailTip, 7);
        sViewsWithIds.put(R.id.ivStar, 8);
        sViewsWithIds.put(R.id.sbNotification, 9);
        sViewsWithIds.put(R.id.sbTop, 10);
        sViewsWithIds.put(R.id.sbStar, 11);
        sViewsWithIds.put(R.id.headerView, 12);
        sViewsWithIds.put(R.id.chvAvatar, 13);
    }

    public ActivityContractSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityContractSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 11 are cast to SwitchButton, slot 12 to ToolbarWithStatus and slot 13 to
        // ColorHeaderView; a different widget class there throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (com.game.mail.widget.SwitchButton) bindings[9], (com.game.mail.widget.SwitchButton) bindings[10], (com.game.mail.widget.SwitchButton) bindings[11], (com.game.mail.widget.ToolbarWithStatus) bindings[12], (com.game.mail.widget.ColorHeaderView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

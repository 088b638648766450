/*
 * Creates the binding object for the fragment_nie_fan_tuan layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 31-slot array, placing each id listed
 * in sViewsWithIds in its slot. The private constructor casts slots 1 to 30 and passes them, in
 * slot order, to the superclass constructor, then tags the root and requests a first rebind.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.game.mail.R;

/** Binds layout/fragment_nie_fan_tuan; its labels are bound by StaticLayoutBinding. */
public class FragmentNieFanTuanBindingImpl extends FragmentNieFanTuanBinding {
    /**
     * No include layouts are tracked, so mapBindings fills slots only from sViewsWithIds and the
     * root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot number; it is written only in the static block below and then
     * read by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root, and each must match its cast in
        // the private constructor. For example, refreshLayout is slot 12, so bindings[12] is cast
        // to SmartRefreshLayout. Renumbering one side alone passes views to the wrong parameters
        // or throws ClassCastException.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivQuestion, 3);
        sViewsWithIds.put(R.id.tvInviteInfo, 4);
        sViewsWithIds.put(R.id.ivInviteInfo, 5);
        sViewsWithIds.put(R.id.tvFriendRecord, 6);
        sViewsWithIds.put(R.id.tvStart, 7);
        sViewsWithIds.put(R.id.ivInvite, 8);
        sViewsWithIds.put(R.id.tvInvite, 9);
        sViewsWithIds.put(R.id.tvInviteNow, 10);
        sViewsWithIds.put(R.id.tvInviteFriend, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.tvRule, 13);
        sViewsWithIds.put(R.id.vStatusBar, 14);
        sViewsWithIds.put(R.id.rvFriend, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.ivGuide, 17);
        sViewsWithIds.put(R.id.tvGuide, 18);
        sViewsWithIds.put(R.id.ivStart, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.tvIntegral, 21);
        sViewsWithIds.put(R.id.tvInviteCount, 22);
        sViewsWithIds.put(R.id.tvActiveCount, 23);
        sViewsWithIds.put(R.id.tvAllUser, 24);
        sViewsWithIds.put(R.id.tvDayActiveUser, 25);
        sViewsWithIds.put(R.id.tvUserBaseRate, 26);
        sViewsWithIds.put(R.id.tvBaseRate, 27);
        sViewsWithIds.put(R.id.tvInvitationReward, 28);
        sViewsWithIds.put(R.id.tvMyFanYou, 29);
        sViewsWithIds.put(R.id.tvVipRateTip, 30);
    }

    public FragmentNieFanTuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the 30 mapped ids plus the root; an id missing from the tree leaves its slot null.
        // The array is built inside the this(...) call because that call must come first in a
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentNieFanTuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so no change listeners are set up.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (SmartRefreshLayout) bindings[12], (TextView) bindings[13], (View) bindings[14], (RecyclerView) bindings[15], (ProgressBar) bindings[16], (ImageView) bindings[17], (TextView) bindings[18], (ImageView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Comes last, so the first pending rebind finds every view already handed over.
        invalidateAll();
    }
}

/*
 * Holds thirty views of the fragment_nie_fan_tuan layout as final fields, all assigned once by the
 * protected constructor. Most are TextViews and ImageViews, along with a SmartRefreshLayout, a
 * RecyclerView, a ProgressBar and two views typed only as View. No field is a nested binding, so
 * every argument is a single view taken from the tree. The static inflate and bind methods reach
 * the layout through ViewDataBinding with no binding component and cast the result to this type.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.game.mail.R;

/** Binding of layout/fragment_nie_fan_tuan: the views that the code reads, by their ids. */
public abstract class FragmentNieFanTuanBinding extends StaticLayoutBinding {
    /**
     * Typed only as View, like vStatusBar, so code that needs its concrete layout class must cast.
     */
    @NonNull
    public final View clContent;

    /**
     * One of six ImageView fields; each must match an ImageView or subclass in the layout under
     * the same id.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final TextView tvInviteInfo;

    @NonNull
    public final ImageView ivInviteInfo;

    @NonNull
    public final TextView tvFriendRecord;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvInviteNow;

    @NonNull
    public final TextView tvInviteFriend;

    /**
     * A SmartRefreshLayout from the smart refresh library, so the layout must place that class
     * under R.id.refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final View vStatusBar;

    /**
     * A RecyclerView with no adapter or layout manager set here; the caller must attach both
     * before it can show items.
     */
    @NonNull
    public final RecyclerView rvFriend;

    /**
     * A plain ProgressBar; nothing here sets its visibility or progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvInviteCount;

    @NonNull
    public final TextView tvActiveCount;

    @NonNull
    public final TextView tvAllUser;

    @NonNull
    public final TextView tvDayActiveUser;

    @NonNull
    public final TextView tvUserBaseRate;

    @NonNull
    public final TextView tvBaseRate;

    @NonNull
    public final TextView tvInvitationReward;

    @NonNull
    public final TextView tvMyFanYou;

    @NonNull
    public final TextView tvVipRateTip;

    /**
     * Thirty views follow the three base arguments and are stored in the same order. Nineteen of
     * them are TextViews and six are ImageViews, so a swap within either group would compile and
     * silently point fields at the wrong views.
     */
    protected FragmentNieFanTuanBinding(Object _bindingComponent, View _root, int _localFieldCount, View clContent, ImageView ivBack, ImageView ivQuestion, TextView tvInviteInfo, ImageView ivInviteInfo, TextView tvFriendRecord, TextView tvStart, ImageView ivInvite, TextView tvInvite, TextView tvInviteNow, TextView tvInviteFriend, SmartRefreshLayout refreshLayout, TextView tvRule, View vStatusBar, RecyclerView rvFriend, ProgressBar progressBar, ImageView ivGuide, TextView tvGuide, ImageView ivStart, TextView tvTime, TextView tvIntegral, TextView tvInviteCount, TextView tvActiveCount, TextView tvAllUser, TextView tvDayActiveUser, TextView tvUserBaseRate, TextView tvBaseRate, TextView tvInvitationReward, TextView tvMyFanYou, TextView tvVipRateTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivBack = ivBack;
        this.ivQuestion = ivQuestion;
        this.tvInviteInfo = tvInviteInfo;
        this.ivInviteInfo = ivInviteInfo;
        this.tvFriendRecord = tvFriendRecord;
        this.tvStart = tvStart;
        this.ivInvite = ivInvite;
        this.tvInvite = tvInvite;
        this.tvInviteNow = tvInviteNow;
        this.tvInviteFriend = tvInviteFriend;
        this.refreshLayout = refreshLayout;
        this.tvRule = tvRule;
        this.vStatusBar = vStatusBar;
        this.rvFriend = rvFriend;
        this.progressBar = progressBar;
        this.ivGuide = ivGuide;
        this.tvGuide = tvGuide;
        this.ivStart = ivStart;
        this.tvTime = tvTime;
        this.tvIntegral = tvIntegral;
        this.tvInviteCount = tvInviteCount;
        this.tvActiveCount = tvActiveCount;
        this.tvAllUser = tvAllUser;
        this.tvDayActiveUser = tvDayActiveUser;
        this.tvUserBaseRate = tvUserBaseRate;
        this.tvBaseRate = tvBaseRate;
        this.tvInvitationReward = tvInvitationReward;
        this.tvMyFanYou = tvMyFanYou;
        this.tvVipRateTip = tvVipRateTip;
    }

    @NonNull
    public static FragmentNieFanTuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree joins root; with false, root only supplies
        // layout parameters, and a null root leaves them unresolved.
        return ViewDataBinding.<FragmentNieFanTuanBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentNieFanTuanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the returned root is detached and must be added to a
        // container by the caller.
        return ViewDataBinding.<FragmentNieFanTuanBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan, null, false, null);
    }

    public static FragmentNieFanTuanBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind, so view must be the root of
        // fragment_nie_fan_tuan.
        return (FragmentNieFanTuanBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nie_fan_tuan);
    }
}

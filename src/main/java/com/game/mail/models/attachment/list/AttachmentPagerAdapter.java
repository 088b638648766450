/*
 * Supplies ViewPager2 pages for the contract detail screen, one per tab title. Positions 0 and 3
 * build two different AttachmentListFragment classes, each given the contract id in a Bundle.
 * Positions 1 and 2 build MediaListFragment instances with first argument 0 and 1. Any other
 * position gets an empty Fragment. The contract id is read from the activity each time a page is
 * created.
 */
package com.game.mail.models.attachment.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.game.mail.models.attachment.list.mail.AttachmentListFragment;
import com.game.mail.models.attachment.list.media.MediaListFragment;
import com.game.mail.models.contract.detail.ContractDetailActivity;

import java.util.List;

public final class AttachmentPagerAdapter extends FragmentStateAdapter {
    public final ContractDetailActivity activityRef;
    public final List<String> tabTitles;

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        ContractDetailActivity activityRef = this.activityRef;

        // Position 0 uses the AttachmentListFragment of this package, named in full because the
        // import makes the short name mean the class in the mail subpackage.
        if (position == 0) {
            int overviewFlag = com.game.mail.models.attachment.list.AttachmentListFragment.DEFAULT_FLAG;
            long contractId = activityRef.getContractId();
            fragment = new com.game.mail.models.attachment.list.AttachmentListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("contractId", contractId);
            fragment.setArguments(bundle);
        } else if (position == 1) {
            int mediaFlag = MediaListFragment.DEFAULT_FLAG;
            fragment = MediaListFragment.Companion.create(0, activityRef.getContractId(), false);
        } else if (position == 2) {
            int mediaFlag = MediaListFragment.DEFAULT_FLAG;
            fragment = MediaListFragment.Companion.create(1, activityRef.getContractId(), false);
        } else if (position == 3) {
            int listFlag = AttachmentListFragment.DEFAULT_TYPE;
            long contractId = activityRef.getContractId();
            // The short name resolves to the imported mail subpackage class.
            fragment = new AttachmentListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("contractId", contractId);
            fragment.setArguments(bundle);
        } else {
            fragment = new Fragment();
        }
        return fragment;
    }

    public AttachmentPagerAdapter(ContractDetailActivity activity, List<String> tabTitles) {
        super(activity);
        this.activityRef = activity;
        this.tabTitles = tabTitles;
    }

    @Override
    public final int getItemCount() {
        // The page count follows the title list, so with two titles only positions 0 and 1 are
        // ever requested.
        return this.tabTitles.size();
    }
}

/*
 * When a page is selected, passes its position to setCurrentTab on the binding field a of the
 * given fragment, so the tab index follows the page index.
 */
package com.game.mail.models.niefantuan.leaderboard;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final LeaderboardFragment2 fragment;
    @Override
    public void onPageSelected(int position) {
        fragment.getBinding().a.setCurrentTab(position);
    }

    public PageChangeListener(LeaderboardFragment2 fragment) {
        this.fragment = fragment;
    }
}

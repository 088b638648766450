/*
 * Works in the opposite direction to PageChangeListener: a selected tab index goes to
 * setCurrentItem on the fragment binding's field b, and onReady does nothing.
 */
package com.game.mail.models.niefantuan.leaderboard;

import tab.TabSelector;

public final class TabSelectCallback implements TabSelector {
    public final LeaderboardFragment2 fragment;
    @Override
    public void onReady() {

    }

    @Override
    public void selectTab(int i) {
        fragment.getBinding().b.setCurrentItem(i);
    }

    public TabSelectCallback(LeaderboardFragment2 fragment) {
        this.fragment = fragment;
    }
}

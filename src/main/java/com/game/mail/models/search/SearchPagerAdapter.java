/*
 * Creates a new SearchMailFragment for each page of a pager owned by SearchActivity. Each fragment
 * gets its page index under the "position" key, and the page count is the size of the list given
 * to the constructor.
 */
package com.game.mail.models.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class SearchPagerAdapter extends FragmentStateAdapter {
    public final List<String> tabTitles;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new SearchMailFragment();
        final Bundle searchDescriptionBundle = new Bundle();
        searchDescriptionBundle.putInt("position", position);
        fragment.setArguments(searchDescriptionBundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // An empty list means the pager has no pages.
        return tabTitles.size();
    }

    public SearchPagerAdapter(@NonNull SearchActivity activity, List<String> tabItems) {
        super(activity);
        this.tabTitles = tabItems;
    }
}

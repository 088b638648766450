/*
 * Builds one CountryCodeFragment per entry of pageTitles and hands each a "countryCode" argument
 * in a Bundle. The page count is the length of pageTitles, and the country given to the
 * constructor decides the code that page 0 receives.
 */
package com.game.mail.models.niefantuan.leaderboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.game.mail.models.local.CountryCodeBean;

public final class CountryCodePagerAdapter extends FragmentStateAdapter {
    public final String[] pageTitles;
    public final CountryCodeBean country;

    @NonNull
    @Override
    public Fragment createFragment(int i) {
        Fragment fragment = new CountryCodeFragment();
        String code;
        // only the first page is limited to the selected country
        if (i == 0) {
            // The code gets a "+" in front, so a country code of 86 gives "+86"; with no country
            // the argument is just "+".
            code = "+" + (country == null || (code = Integer.valueOf(country.getCode()).toString()) == null ? "" : code);
        } else {
            code = null;
        }
        final Bundle countryCodeBundle = new Bundle();
        countryCodeBundle.putString("countryCode", code);
        fragment.setArguments(countryCodeBundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pageTitles.length;
    }

    public CountryCodePagerAdapter(@NonNull LeaderboardFragment2 fragment, String[] tabItems, CountryCodeBean country) {
        super(fragment);
        this.pageTitles = tabItems;
        this.country = country;
    }
}

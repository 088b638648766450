/*
 * Hosts the leaderboard screen: a status-bar spacer, back and rule buttons, and a two-page
 * ViewPager2 under a tab strip. The pager and the tabs are linked both ways. A tab selection moves
 * the pager, and a page swipe moves the selected tab. Page 0 and every other page get different
 * fragment types.
 */
package com.game.mail.models.niefantuan.leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanLeaderboardBinding
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.models.niefantuan.leaderboard.country.CountryLeaderboardFragment
import com.game.mail.models.register.fragment.BaseRegisterFragment
import tab.TabSelector

class LeaderboardFragment : BaseRegisterFragment<FragmentNieFanTuanLeaderboardBinding>() {
  companion object {
    /**
     * Only used to choose which fragment type a page gets; the pager still opens on page 0 by
     * ViewPager2's default.
     */
    const val DEFAULT_TAB: Int = 0
  }

  override fun getLayoutId(): Int = R.layout.fragment_nie_fan_tuan_leaderboard

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    binding.vStatusBar.fitStatusBarHeight()
    binding.btnBack.setOnClickListener(ViewClickDispatcher(this, 6))
    binding.btnRule.setOnClickListener(ActionClickListener(this, 5))

    // Titles are read once from the current language pack; if it is still null both titles are
    // null, yet the pager still gets two pages because the count is the array size.
    val tabTitles = arrayOf(viewModel.languageStr.value?.fanTuanNumberStr, viewModel.languageStr.value?.areaCountStr)
    binding.viewPager.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount() = tabTitles.size

      // With two titles this yields LeaderboardFragment2 at page 0 and CountryLeaderboardFragment
      // at page 1.
      override fun createFragment(position: Int): Fragment = if (position == DEFAULT_TAB) {
        LeaderboardFragment2()
      } else {
        CountryLeaderboardFragment()
      }
    }
    binding.tabLayout.setTabData(tabTitles)
    binding.tabLayout.setOnTabSelectListener(object : TabSelector {
      override fun onReady() {}

      // Tab taps move the pager here, and onPageSelected below moves the tab back, keeping both in
      // step.
      override fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position)
      }
    })
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        binding.tabLayout.setCurrentTab(position)
      }
    })
  }
}

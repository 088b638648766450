package com.game.mail.models.niefantuan.leaderboard

import android.os.Bundle
import android.view.View
import app.config.AppConfig
import com.game.mail.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.game.mail.databinding.FragmentNieFanTuanTotalLeaderboardBinding
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.models.register.fragment.BaseRegisterFragment

/**
 * The total leaderboard: a page for the current account's country, then the global page, each a
 * [CountryCodeFragment]. The country is looked up in AppConfig.cache, which holds the countries of
 * country.json by code; this first page of the leaderboards fills it when no ranking has yet.
 */
class LeaderboardFragment2 : BaseRegisterFragment<FragmentNieFanTuanTotalLeaderboardBinding>() {
  override fun getLayoutId() = R.layout.fragment_nie_fan_tuan_total_leaderboard

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val code = AppConfig.currentAccountView.mailAccountEntity?.countryCode.orEmpty().replace("+", "")
    if (AppConfig.cache.isEmpty()) requireContext().assets.open("country.json").reader().use { reader ->
      AppConfig.cache.putAll(Gson().fromJson<List<CountryCodeBean>>(reader, object : TypeToken<List<CountryCodeBean>>() {}.type).associateBy { it.code.toString() })
    }
    val country = AppConfig.cache[code] as? CountryCodeBean
    val tabItems = arrayOf(country?.en?.displayCountry ?: "+$code", getString(R.string.leaderboard_global))
    binding.a.setTabData(tabItems.map { TextHolderCallback(it) })
    binding.a.setOnTabSelectListener(TabSelectCallback(this))
    binding.b.adapter = CountryCodePagerAdapter(this, tabItems, country)
    binding.b.registerOnPageChangeCallback(PageChangeListener(this))
  }
}

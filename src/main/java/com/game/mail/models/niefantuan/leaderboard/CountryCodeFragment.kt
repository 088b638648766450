/*
 * Shows one ranking list for the country code passed in the fragment arguments. When the view is
 * created it attaches a LeaderboardAdapter, runs IntegralRankingFlow on the IO dispatcher inside a
 * liveData builder, and observes the result on the view lifecycle. A success code replaces the
 * adapter's rows, and any other code goes to BaseResponse.handleError.
 */
package com.game.mail.models.niefantuan.leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanTotalLeaderboardChildBinding
import com.game.mail.models.niefantuan.NieFanTuanViewModel
import com.game.mail.models.niefantuan.IntegralRankingFlow
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers

class CountryCodeFragment : BaseRegisterFragment<FragmentNieFanTuanTotalLeaderboardChildBinding>() {
  override fun getLayoutId() = R.layout.fragment_nie_fan_tuan_total_leaderboard_child
  private val fanTuanViewModel: NieFanTuanViewModel by viewModels()
  private val adapter: LeaderboardAdapter = LeaderboardAdapter()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.recyclerView.setAdapter(adapter)
    // A missing "countryCode" argument becomes an empty string, which is still passed to the flow.
    val countryCode: String = arguments?.getString("countryCode") ?: ""
    liveData(Dispatchers.IO) { with(IntegralRankingFlow(fanTuanViewModel, countryCode)) { run() } }.observe(viewLifecycleOwner) {
      if (it.error_code == BaseResponse.CODE_SUCCESS) {
        // A null data list on success clears the list instead of leaving the old rows.
        val data = it.data ?: emptyList()
        // The rows are replaced wholesale and no diff is computed, so every visible row is
        // redrawn.
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()
      } else {
        BaseResponse.handleError(it.error_code, it.msg)
      }
    }
  }
}

/*
 * Builds the area leaderboard from the responses that the CountryRankingFlow object, made from the
 * view model, emits into a liveData on the IO dispatcher. A success response replaces the whole
 * list; an error response is handed to BaseResponse.handleError, and the rows already shown stay.
 * Rows reuse the total leaderboard's item layout, with its medal and avatar views hidden. A row's
 * rank is its position plus one, so the order of the data is the ranking.
 */
package com.game.mail.models.niefantuan.leaderboard.country

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanAreaLeaderboardBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.models.niefantuan.CountryRankingFlow
import com.game.mail.models.niefantuan.NieFanTuanViewModel
import com.game.mail.models.niefantuan.leaderboard.ItemBindingInflater
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse
import com.game.widget.viewBinding
import databinding.ItemNieFanTuanTotalLeaderboardBinding
import kotlinx.coroutines.Dispatchers
import viewholder.CoinViewHolder

/** The area leaderboard: the countries in the order of [CountryRankingFlow], ranked from 1. */
class CountryLeaderboardFragment : BaseRegisterFragment<FragmentNieFanTuanAreaLeaderboardBinding>() {
  override fun getLayoutId() = R.layout.fragment_nie_fan_tuan_area_leaderboard
  /**
   * Scoped to this fragment.
   */
  private val fanTuanViewModel: NieFanTuanViewModel by viewModels()
  val adapter = CountryAdapter()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.recyclerView.adapter = adapter
    // The block starts on the IO dispatcher once the view's lifecycle is active, and responses are
    // observed on the main thread.
    liveData(Dispatchers.IO) { with(CountryRankingFlow(fanTuanViewModel)) { run() } }.observe(viewLifecycleOwner) {
      if (it.error_code == BaseResponse.CODE_SUCCESS) {
        // The list is replaced wholesale, so notifyDataSetChanged redraws every row.
        adapter.items.clear()
        adapter.items.addAll(it.data.orEmpty())
        adapter.notifyDataSetChanged()
      } else {
        BaseResponse.handleError(it.error_code, it.msg)
      }
    }
  }

  /** Rows of the leaderboard item: rank, flag and name; the avatar and points are not shown. */
  class CountryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only by the fragment's observer; the adapter never changes it.
     */
    val items: ArrayList<CountryCodeBean> = ArrayList()

    /**
     * ItemBindingInflater must build an ItemNieFanTuanTotalLeaderboardBinding, or the cast in the
     * bind throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = parent.viewBinding(ItemBindingInflater)

    override fun getItemCount() = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val binding = (holder as CoinViewHolder<*>).dataBinding as ItemNieFanTuanTotalLeaderboardBinding
      val country = items[position]
      // The medal image and both avatar views are hidden, so the rank shows as text only.
      binding.ivNo.setVisibleOrGone(false)
      binding.ivAvatar.setVisibleOrGone(false)
      binding.tvAvatar.setVisibleOrGone(false)
      // Rank starts at 1: position 0 shows "1".
      binding.tvNo.text = "${position + 1}"
      binding.tvCountry.text = country.emoji
      binding.tvName.text = country.en.displayCountry
      // The points column shows the dial code instead, e.g. code 7 shows "+7".
      binding.tvIntegral.text = "+${country.code}"
    }
  }
}

/*
 * Feeds the view model's paged history into a list of platform two-line rows. Each row shows a
 * run's start and end time and its points.
 */
package com.game.mail.models.niefantuan.history

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanHistoryBinding
import com.game.mail.models.niefantuan.FanTuanViewModel
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.NieFanTuanHistoryBean
import kotlinx.coroutines.flow.collectLatest

/** The finished runs of NieFanTuan, page by page from the view model's historyFlow: time span and points. */
class NieFanTuanHistoryFragment : BaseRegisterFragment<FragmentNieFanTuanHistoryBinding>() {
  override fun getLayoutId() = R.layout.fragment_nie_fan_tuan_history
  /**
   * Scoped to this fragment, so it lives only as long as the fragment does.
   */
  val fanTuanViewModel: FanTuanViewModel by viewModels()
  /**
   * Made with the fragment, not the view, so it is reused when the view is recreated.
   */
  val adapter = HistoryAdapter()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.recyclerView.adapter = adapter
    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      // collectLatest cancels the pending submitData when newer PagingData arrives; the loop stops
      // with the view's lifecycle.
      fanTuanViewModel.historyFlow.collectLatest { adapter.submitData(it) }
    }
  }

  class HistoryAdapter : PagingDataAdapter<NieFanTuanHistoryBean, RecyclerView.ViewHolder>(HistoryDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val item = getItem(position) ?: return
      val format = "yyyy-MM-dd HH:mm"
      holder.itemView.findViewById<TextView>(android.R.id.text1).text =
        "${DateFormat.format(format, item.begin_time * 1000)} - ${DateFormat.format(format, (item.begin_time + item.valid_time) * 1000)}"
      // text2 shows the run's integral field, the points.
      holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.integral
    }
  }

  object HistoryDiff : DiffUtil.ItemCallback<NieFanTuanHistoryBean>() {
    /**
     * Rows match by start time alone, so two runs that start at the same second count as one row.
     */
    override fun areItemsTheSame(oldItem: NieFanTuanHistoryBean, newItem: NieFanTuanHistoryBean) = oldItem.begin_time == newItem.begin_time

    override fun areContentsTheSame(oldItem: NieFanTuanHistoryBean, newItem: NieFanTuanHistoryBean) = oldItem == newItem
  }
}

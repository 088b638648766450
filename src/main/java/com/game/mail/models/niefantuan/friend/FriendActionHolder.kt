/*
 * Shows one header row with the running-of-invited friend count and a remind-all button. The three
 * counters are plain fields that notify nothing, so after changing them the owner has to rebind
 * the row before the new text and button state appear.
 */
package com.game.mail.models.niefantuan.friend

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.databinding.ItemNieFanTuanFriendHeadBinding
import com.game.widget.viewBinding
import viewholder.CoinViewHolder

/** The friend list's header: how many friends run, and "remind all" while some can be reminded. */
class FriendActionHolder(val remindAll: () -> Unit) : RecyclerView.Adapter<CoinViewHolder<ItemNieFanTuanFriendHeadBinding>>() {
    var totalCount = 0
    var activeCount = 0
    var remindableCount = 0

    /**
     * Always exactly one row, so the bind ignores position.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        parent.viewBinding(FriendHeadBindingInflater).apply { dataBinding.tvRemindAll.setOnClickListener { remindAll() } }

    override fun onBindViewHolder(holder: CoinViewHolder<ItemNieFanTuanFriendHeadBinding>, position: Int) {
        // Running count comes first, then the total: 3 running of 10 invited formats friend_count
        // with (3, 10).
        holder.dataBinding.tvCount.text = holder.itemView.context.getString(R.string.friend_count, activeCount, totalCount)
        holder.dataBinding.tvRemindAll.setText(R.string.friend_remind_all)
        // With nothing to remind, the button is disabled and so ignores taps.
        holder.dataBinding.tvRemindAll.isEnabled = remindableCount > 0
    }
}

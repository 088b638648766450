/*
 * Lists sound names and keeps at most one row checked, the one at selectedPosition. Tapping a
 * different row moves the check mark and rebinds every row. It then passes the row's position,
 * view and item to onItemClick.
 */
package com.game.mail.models.notification.voice

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ItemVoiceBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

class VoiceAdapter(
    private val list: List<Pair<String, Int>>,
    private val onItemClick: (Int, View, Pair<String, Int>) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is checked. The owner may set this before attaching the adapter or reset it
     * later, but must then call notifyDataSetChanged itself.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.create(parent, VoiceBindingInflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // This relies on onCreateViewHolder's holder being a CoinViewHolder whose binding is an
        // ItemVoiceBinding.
        val binding = (holder as CoinViewHolder<*>).dataBinding as ItemVoiceBinding
        binding.tvName.text = item.first
        binding.ivCheck.setVisibleOrGone(position == selectedPosition)
        holder.itemView.setOnClickListener {
            // Tapping the row that is already checked does nothing, so onItemClick fires only when
            // the selection changes.
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
                onItemClick(position, holder.itemView, item)
            }
        }
    }

    override fun getItemCount() = list.size
}

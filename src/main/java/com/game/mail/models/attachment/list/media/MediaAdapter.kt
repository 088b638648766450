package com.game.mail.models.attachment.list.media

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemMediaBinding
import com.bumptech.glide.Glide
import com.game.mail.dialog.MultiActionClickListener
import com.game.widget.ViewHolderFactory
import model.MediaItem
import viewholder.CoinViewHolder

/**
 * The media grid: each cell shows its attachment and, when checked, the check icon and mask. A tap flips
 * checked and hands the cell to [onSelect] through dialog.MultiActionClickListener (action 2), set on each cell.
 */
class MediaAdapter(val onSelect: (Int, MediaItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<MediaItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderFactory.create(parent, ItemMediaBinding::inflate).also { it.itemView.setOnClickListener(MultiActionClickListener(2, it, this)) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CoinViewHolder<*>).dataBinding as ItemMediaBinding
        val item = items[position]
        Glide.with(binding.ivMedia).load(item.attachment.filePath).into(binding.ivMedia)
        binding.ivCheck.setImageResource(if (item.checked) 2131689642 else 2131689645)
        binding.vMask.visibility = if (item.checked) View.VISIBLE else View.GONE
    }

    override fun getItemCount() = items.size
}

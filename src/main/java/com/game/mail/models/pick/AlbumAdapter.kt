/*
 * Shows albums as Triple(name, cover, count), loading the cover with Glide. A tap reports the
 * album's name. The owner fills items and must notify the adapter afterwards.
 */
package com.game.mail.models.pick

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.databinding.ItemPickMediaAlbumBinding
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

class AlbumAdapter(
    val onAlbumClick: (String) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each Triple is name, cover source given to Glide, and item count.
     */
    val items by lazy { mutableListOf<Triple<String, String, Int>>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ViewHolderFactory.create(parent, AlbumBindingInflater)
        // One listener is set per holder, and it reads the position at click time, so it follows
        // rebinds without being reset in onBindViewHolder.
        holder.itemView.setOnClickListener {
            onAlbumClick(items[holder.adapterPosition].first)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val album = items[position]
        val binding = (holder as CoinViewHolder<*>).dataBinding as ItemPickMediaAlbumBinding
        binding.tvName.text = album.first
        Glide.with(binding.ivCover).load(album.second).into(binding.ivCover)
        binding.tvCount.text = album.third.toString()
    }

    override fun getItemCount() = items.size
}

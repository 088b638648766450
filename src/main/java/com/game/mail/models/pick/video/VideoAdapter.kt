/*
 * Shows each video of items as an image loaded from its path, in the picker's media cell with the
 * camera icon hidden. Taps are routed through AdapterClickListener with tag 0.
 */
package com.game.mail.models.pick.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.databinding.ItemPickMediaBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

/**
 * The video picker's grid: a frame of each video of [items]; a tap hands the video and its position to
 * [onItemClick] (through AdapterClickListener, tag 0).
 */
class VideoAdapter(
    val items: MutableList<VideoItem>,
    val onItemClick: (VideoItem, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ViewHolderFactory.create<ItemPickMediaBinding>(parent, VideoItemBindingInflater)
        // The listener is set once per holder, not per bind, so the tapped position is found at
        // tap time.
        holder.itemView.setOnClickListener(AdapterClickListener(this, holder, 0))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder comes from ViewHolderFactory with VideoItemBindingInflater, so its binding is
        // ItemPickMediaBinding.
        val binding = (holder as CoinViewHolder<*>).dataBinding as ItemPickMediaBinding
        binding.ivCamera.setVisibleOrGone(false)
        binding.ivImageSelectImage.setVisibleOrGone(true)
        // Glide loads an image from the video's path into the cell.
        Glide.with(holder.itemView).load(items[position].path).into(binding.ivImageSelectImage)
    }

    override fun getItemCount() = items.size
}

/*
 * Renders language pairs as rows, with each pair's first value as the label and a tick only on the
 * row at selectedIndex. The adapter never changes selectedIndex itself. Callers set it and call
 * notifyDataSetChanged.
 */
package com.game.mail.models.language

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ItemLanguageBinding
import com.game.mail.dialog.TypedClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

class LanguageAdapter(
    val items: List<Pair<String, String>>,
    val onItemClick: (position: Int, view: View, item: Pair<String, String>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is ticked, since no position equals it.
     */
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.create(parent, ItemLanguageBinding::inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes ViewHolderFactory.create returned a CoinViewHolder; any other holder throws
        // ClassCastException here.
        holder as CoinViewHolder<*>
        val item = items[position]
        val dataBinding = holder.dataBinding as ItemLanguageBinding
        dataBinding.tvName.text = item.first
        dataBinding.ivCheck.setVisibleOrGone(position == selectedIndex)
        // Set again on every bind, so a recycled holder gets a listener for its current position.
        holder.itemView.setOnClickListener(TypedClickListener(3, holder, this))
    }

    override fun getItemCount(): Int {
        return items.size
    }

}

/*
 * Binds each SearchHistoryEntity keyword to a row and reports taps through onItemAction. Each
 * report carries the row's current index, its entity and a flag that is false for the row itself
 * and true for the b view. The list is the activity's own history list, so the activity edits it
 * and sends the notify calls.
 */
package com.game.mail.models.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ItemSearchHistoryBinding
import com.game.mail.room.entity.SearchHistoryEntity
import com.game.widget.viewBinding
import viewholder.CoinViewHolder

class SearchHistoryAdapter(val list: ArrayList<SearchHistoryEntity>, val onItemAction: (View, Int, SearchHistoryEntity, Boolean) -> Unit) :
    RecyclerView.Adapter<CoinViewHolder<ItemSearchHistoryBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder<ItemSearchHistoryBinding> = parent.viewBinding(ItemSearchHistoryBinding::inflate)

    override fun onBindViewHolder(holder: CoinViewHolder<ItemSearchHistoryBinding>, position: Int) {
        val item = list[position]
        holder.dataBinding.apply {
            c.text = item.keyword
            // 点击条目：按当前位置重新搜索
            holder.itemView.setOnClickListener {
                // The index is read at click time rather than taken from position, because inserts
                // at index 0 and removals shift rows without rebinding them. A tap that comes
                // during such a change gets NO_POSITION and is dropped.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemAction.invoke(it, index, list[index], false)
            }
            // 点击删除按钮：只删除记录
            b.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemAction.invoke(it, index, list[index], true)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}

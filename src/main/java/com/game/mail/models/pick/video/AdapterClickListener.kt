/*
 * Provides one click listener for two adapters, where the constructor's position argument picks
 * which adapter type to cast to rather than naming a row. The row is read from the holder at click
 * time. A click on a holder without a current position is ignored.
 */
package com.game.mail.models.pick.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.search.SearchMailListAdapter

/**
 * 适配器复用点击回调，按 position 分发：
 * （1）0：视频列表项点击，把 (item, position) 回调给 onItemClick；
 * （2）其余：搜索邮件列表项点击，把 (view, position, item) 回调给 clickListener
 */
class AdapterClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                // A position of 0 combined with any adapter other than VideoAdapter makes this
                // cast throw ClassCastException.
                val searchAdapter = adapter as VideoAdapter
                // This branch uses absoluteAdapterPosition and the mail branch uses
                // bindingAdapterPosition; the two differ only when the adapter sits inside a
                // ConcatAdapter.
                val adapterPosition = holder.absoluteAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return
                searchAdapter.onItemClick(searchAdapter.items.get(adapterPosition), adapterPosition)
            }
            else -> {
                val searchAdapter = adapter as SearchMailListAdapter
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return
                // When clickListener is null, the click does nothing.
                searchAdapter.clickListener?.invoke(view, adapterPosition, searchAdapter.mailList.get(adapterPosition))
            }
        }
    }
}

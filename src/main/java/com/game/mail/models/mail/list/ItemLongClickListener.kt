/*
 * Forwards a long press on a mail row to the adapter's onItemLongClick with the row's group and
 * child index, but only outside edit mode.
 */
package com.game.mail.models.mail.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemLongClickListener(
    val adapter: MailAdapter,
    val holder: RecyclerView.ViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (!adapter.editMode) {
            val flatPosition = holder.absoluteAdapterPosition
            if (flatPosition == RecyclerView.NO_POSITION) return true
            val groupIndex = adapter.getGroupIndex(flatPosition)
            val childIndex = adapter.getChildIndex(groupIndex, flatPosition)
            val item = adapter.groups[groupIndex].items[childIndex]
            adapter.onItemLongClick(v, groupIndex, childIndex, item)
        }
        // Returning true consumes the press in every case, including edit mode and stale rows, so
        // no click follows it.
        return true
    }
}

/*
 * Toggles the checked flag of one mail row in edit mode and redraws that row. It then recomputes
 * whether the row's whole day group is checked, redraws the group header only if that flag
 * changed, and finally passes the click to the adapter's onItemClick.
 */
package com.game.mail.models.mail.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemCheckClickListener(
    val holder: RecyclerView.ViewHolder,
    val adapter: MailAdapter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val flatPosition = holder.absoluteAdapterPosition
        // A holder whose row is no longer in the adapter reports NO_POSITION, and returning here
        // avoids indexing the groups with it.
        if (flatPosition == RecyclerView.NO_POSITION) return
        val groupIndex = adapter.getGroupIndex(flatPosition)
        val childIndex = adapter.getChildIndex(groupIndex, flatPosition)
        val group = adapter.groups[groupIndex]
        val item = group.items[childIndex]
        item.mailEntity.checked = !item.mailEntity.checked
        val valueFlatPosition = adapter.getFlatPosition(groupIndex, childIndex)
        if (valueFlatPosition >= 0) {
            adapter.notifyItemChanged(valueFlatPosition)
        }
        // The group counts as checked only when every mail in it is checked. For example, three
        // mails with one unchecked leave it false.
        var checked = true
        group.items.forEach { subItem ->
            if (!subItem.mailEntity.checked) {
                checked = false
            }
        }
        val groupKey = group.key
        if (groupKey.checked != checked) {
            groupKey.checked = checked
            adapter.notifyGroupChanged(groupIndex)
        }
        // The view's id is R.id.checked, so ItemClickHandler recounts the selection from the flags
        // flipped above.
        adapter.onItemClick(v, groupIndex, childIndex, item)
    }
}

/*
 * Forwards a row click to the TextItemAdapter's onItemClick, passing the holder's position read at
 * click time and the item bound with this listener.
 */
package app.ui.list

import android.view.View
import viewholder.AccountViewHolder
import app.model.TextItem

class ItemClickListener(
    private val adapter: TextItemAdapter,
    private val holder: AccountViewHolder,
    private val item: TextItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        adapter.onItemClick.invoke(position, item)
    }
}

/*
 * Shows a fixed list of TextItem rows, each with its item's text and color on the row's TextView.
 * Taps pass through ItemClickListener to onItemClick with the position and the item.
 */
package app.ui.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import viewholder.AccountViewHolder
import app.model.TextItem
import com.game.mail.dialog.ItemSelectForwarder

class TextItemAdapter(
    list: List<TextItem>,
    onItemClick: ItemSelectForwarder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<TextItem> = list
    /**
     * The ItemSelectForwarder is kept as a plain (Int, TextItem) function, which is what
     * ItemClickListener calls.
     */
    val onItemClick: (Int, TextItem) -> Unit = onItemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AccountViewHolder(2131493069, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val accountHolder = holder as AccountViewHolder
        // With the as? cast, a row view that is not a TextView skips text and color, but still
        // gets its click listener.
        val view = accountHolder.itemView as? TextView
        val data = items[position]
        view?.text = data.text
        view?.setTextColor(data.color)
        // A new listener on each bind carries the item now bound to this holder.
        accountHolder.itemView.setOnClickListener(ItemClickListener(this, accountHolder, data))
    }

    override fun getItemCount(): Int = items.size
}

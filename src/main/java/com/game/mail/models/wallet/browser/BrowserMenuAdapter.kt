/*
 * Shows a fixed list of menu rows, each an icon resource, a title string and an action. Binding
 * fills the icon and the title. onCreateViewHolder installs the click handling once per holder,
 * and the same action runs from both the click area and the whole row.
 */
package com.game.mail.models.wallet.browser

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemBrowserMenuBinding
import com.game.mail.models.niefantuan.ClickListenerWrapper
import com.game.mail.models.niefantuan.ItemClickListenerWrapper
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

class BrowserMenuAdapter(val items: List<Triple<Int, String, () -> Unit>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder creates every holder through
        // ViewHolderFactory with MenuItemInflater.
        val holderVB = holder as CoinViewHolder<ItemBrowserMenuBinding>
        val item = items[position]
        holderVB.dataBinding.icon.setImageResource(item.first)
        holderVB.dataBinding.title.setText(item.second)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = ViewHolderFactory.create(parent, MenuItemInflater)
        // The position is read when the click happens, not when the holder is created. A recycled
        // holder therefore runs the action of the row it currently shows.
        val click = { v: View -> items[holder.absoluteAdapterPosition].third.invoke() }
        holder.dataBinding.clickArea.setOnClickListener(ClickListenerWrapper(time = 1, click = click))
        holder.itemView.setOnClickListener(
            ItemClickListenerWrapper(
                click = click,
                time = 1
            )
        )
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

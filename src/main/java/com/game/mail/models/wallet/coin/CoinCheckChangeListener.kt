/*
 * Copies a checkbox toggle into the bound coin item and reports it through the adapter's callback.
 */
package com.game.mail.models.wallet.coin

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ItemWalletAddCoinBinding
import viewholder.CoinViewHolder

internal class CoinCheckChangeListener(
    private val adapter: WalletCoinAdapter,
    private val holder: CoinViewHolder<ItemWalletAddCoinBinding>
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The position is read at toggle time because holders are recycled. NO_POSITION means the
        // holder is not bound to an item, so the event is dropped.
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.items[position]
        // Ignores changes that already match the item, such as the one fired by setting isChecked
        // during binding.
        if (item.checked != isChecked) {
            item.checked = isChecked
            adapter.onCheckedChange.invoke(item.value, isChecked)
        }
    }
}

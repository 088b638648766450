package com.game.mail.models.wallet.coin

import android.widget.CompoundButton
import com.game.mail.databinding.ItemWalletAddCoinBinding
import viewholder.CoinViewHolder

internal class CoinCheckChangeListener(
    private val adapter: WalletCoinAdapter,
    private val holder: CoinViewHolder<ItemWalletAddCoinBinding>
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Binding also sets isChecked. The equality check stops that from being reported as a user
     * toggle.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val item = adapter.items[holder.absoluteAdapterPosition]
        if (item.checked != isChecked) {
            item.checked = isChecked
            adapter.onCheckedChange.invoke(item.value, isChecked)
        }
    }
}

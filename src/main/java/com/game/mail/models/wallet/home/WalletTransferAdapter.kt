/*
 * Shows transfer rows with the shortened receiving address and the amount scaled from raw units.
 * setItems replaces the list and redraws every row. The row click listener is attached once per
 * holder, at creation.
 */
package com.game.mail.models.wallet.home

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ItemWalletSelectCoinBinding
import com.game.mail.dialog.CallbackClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder
import java.math.BigDecimal

/** The sent transfers, newest first: the receiving address and the amount (in the token's units) with its symbol. A tap calls [onItemClick]. */
class WalletTransferAdapter(val onItemClick: (TransferHistoryEntity) -> Unit) :
    RecyclerView.Adapter<CoinViewHolder<*>>() {

    val items = mutableListOf<TransferHistoryEntity>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<TransferHistoryEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder<*> {
        val holder = ViewHolderFactory.create(parent, ItemWalletSelectCoinBinding::inflate)
        holder.itemView.setOnClickListener(CallbackClickListener(2, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: CoinViewHolder<*>, position: Int) {
        val binding = holder.dataBinding as ItemWalletSelectCoinBinding
        val item = items[position]
        // The coin row's check mark has no use in this list.
        binding.ivCheck.setVisibleOrGone(false)
        binding.tvAddress.text = WalletUtils2.shorten(7, item.to)
        // Shifts the raw value left by tokenDecimal: value "1500000" with tokenDecimal "6" gives
        // 1.500000. An unparseable tokenDecimal counts as 0. A non-numeric value makes the
        // BigDecimal constructor throw.
        val amount = BigDecimal(item.value).movePointLeft(item.tokenDecimal.toIntOrNull() ?: 0)
        // stripTrailingZeros turns 1.500000 into 1.5, and toPlainString keeps a whole amount such
        // as 1000 from showing as 1E+3.
        binding.tvBalance.text = amount.stripTrailingZeros().toPlainString() + " " + item.tokenSymbol
    }
}

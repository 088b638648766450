/*
 * Lists coin contracts, each with a symbol, shortened address, circular icon and an add checkbox.
 * CoinCheckChangeListener writes the checked state back into the items and calls onCheckedChange.
 * A new adapter is built for each list, so this one never changes its items.
 */
package com.game.mail.models.wallet.coin

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.databinding.ItemWalletAddCoinBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.widget.ViewHolderFactory
import com.bumptech.glide.request.RequestOptions
import viewholder.CoinViewHolder
import wrapper.CoinItemWrapper

class WalletCoinAdapter(
    internal val items: List<CoinItemWrapper<WalletContractEntity>>,
    val onCheckedChange: (WalletContractEntity, Boolean) -> Unit
) : RecyclerView.Adapter<CoinViewHolder<ItemWalletAddCoinBinding>>() {

    /**
     * One listener is set per holder at creation. It looks up the holder's current position on
     * each toggle instead of capturing a position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder<ItemWalletAddCoinBinding> =
        ViewHolderFactory.create(parent, WalletAddCoinInflater).apply {
            dataBinding.cbAdd.setOnCheckedChangeListener(CoinCheckChangeListener(this@WalletCoinAdapter, this))
        }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: CoinViewHolder<ItemWalletAddCoinBinding>, position: Int) {
        val item = items[position]
        val coin = item.value
        holder.dataBinding.run {
            tvSymbol.text = coin.symbol
            // Coins with an empty address show no checkbox or address, so they cannot be toggled
            // from this list.
            if (coin.address.isEmpty()) {
                cbAdd.setVisibleOrGone(false)
                tvAddress.setVisibleOrGone(false)
            } else {
                cbAdd.setVisibleOrGone(true)
                tvAddress.setVisibleOrGone(true)
                tvAddress.text = WalletUtils2.shorten(11, coin.address)
                // This fires the listener, which ignores it because the value already matches the
                // item.
                cbAdd.isChecked = item.checked
            }
            // The icon loads for every item, with or without an address.
            Glide.with(holder.itemView)
                .load(coin.coinImage)
                .apply(RequestOptions.circleCropTransform())
                .into(ivIcon)
        }
    }
}

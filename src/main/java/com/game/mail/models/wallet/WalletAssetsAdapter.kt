/*
 * Shows each wallet token as a row with its icon, balance and dollar value, read from the public
 * items list. Callers fill items and call notify themselves, and tapping a row passes the matching
 * WalletContractView to onItemClick.
 */
package com.game.mail.models.wallet

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.widget.ViewHolderFactory
import glide.GlideRequestOptions
import databinding.ItemWalletAssetsBinding
import viewholder.CoinViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class WalletAssetsAdapter(
    val onItemClick: (WalletContractView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Cleared and refilled by callers such as WalletFragment; changes appear only after a notify
     * call.
     */
    val items = arrayListOf<WalletContractView>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as CoinViewHolder<ItemWalletAssetsBinding>)
        val coinView = items[position]
        val coin = coinView.contractEntity
        with(item.dataBinding) {
            Glide.with(item.itemView).load(coin.coinImage)
                .apply(GlideRequestOptions.defaultOptions()).into(ivCoin)

            val balance = coinView.contractBalanceEntity.tokenBalance
            tvCoinCount.text = buildString {
                // The balance is cut, not rounded, to five decimals, and trailing zeros are then
                // dropped: 1.234567 shows as 1.23456 and 2.50000 as 2.5.
                append(BigDecimal(balance).setScale(5, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString())
                append(" ")
                append(coin.symbol)
            }

            // The value is rate times balance, rounded half-up to cents: a rate of 0.5 and a
            // balance of 0.25 give 0.125, shown as $0.13.
            val money = BigDecimal(coin.coinRate).multiply(BigDecimal(balance))
            tvMoneyCount.text = buildString {
                append("$")
                append(money.setScale(2, RoundingMode.HALF_UP).toPlainString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder =
            ViewHolderFactory.create(parent, WalletAssetsBindingFactory)

        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            // While a row is being removed or not yet laid out, its position is NO_POSITION, so
            // indexing items with it would fail.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(items[position])
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

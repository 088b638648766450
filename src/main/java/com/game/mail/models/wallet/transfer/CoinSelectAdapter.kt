/*
 * Lists a wallet's tokens for selection. Each row shows the coin image, the balance with its
 * symbol and a shortened contract address. Rows are inflated through ViewHolderFactory with
 * WalletSelectCoinInflater. The row whose contractBalanceId equals selectedBalanceId shows a check
 * mark. A click passes the tapped WalletContractView to onItemClick. The list and the selection
 * are fixed at construction.
 */
package com.game.mail.models.wallet.transfer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.databinding.ItemWalletSelectCoinBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.widget.ViewHolderFactory
import glide.GlideRequestOptions
import viewholder.CoinViewHolder

class CoinSelectAdapter(

    val items: List<WalletContractView>,

    val selectedBalanceId: Long,

    val onItemClick: (WalletContractView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ViewHolderFactory.create(parent, WalletSelectCoinInflater)
        .apply {
          // The listener is attached once per holder and reads adapterPosition at click time, so a
          // recycled holder reports its current row. NO_POSITION, as during removal or before
          // layout, is ignored.
          itemView.setOnClickListener {
            adapterPosition
                .takeUnless { RecyclerView.NO_POSITION == it }
                ?.run {
                  onItemClick(items[this])
                }
          }
        }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as CoinViewHolder<*>)
        .apply {
          val binding = dataBinding as ItemWalletSelectCoinBinding
          items[position]
              .run {
                Glide.with(itemView)
                    .load(contractEntity.coinImage)
                    .apply(GlideRequestOptions.defaultOptions())
                    .into(binding.ivCoin)

                binding.tvBalance.text = "${contractBalanceEntity.tokenBalance} ${contractEntity.symbol}"
                // Both branches set visibility, so a recycled row does not show the previous
                // item's address.
                contractEntity.address
                    .let { address ->
                      if (address.isNotEmpty()) {
                        binding.tvAddress.setVisibleOrGone(true)
                        binding.tvAddress.text = WalletUtils2.shorten(7, address)
                      } else {
                        binding.tvAddress.setVisibleOrGone(false)
                      }
                    }

                binding.ivCheck.setVisibleOrGone(
                    selectedBalanceId == contractBalanceEntity.contractBalanceId
                )
              }
        }
  }

  override fun getItemCount(): Int {
    return items.size
  }
}

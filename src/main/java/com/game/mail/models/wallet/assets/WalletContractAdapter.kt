/*
 * Binds a fixed list of WalletContractView entries to asset rows, showing the symbol, a shortened
 * contract address, a circular coin icon and a truncated balance. Holders come from
 * ViewHolderFactory with WalletAssetsInflater. Each row's remove icon gets a SwitchClickListener
 * that holds the holder and this adapter. This class never modifies contracts and never calls
 * onItemClick itself. WalletAssetsFragment swaps in a new adapter for each wallet.
 */
package com.game.mail.models.wallet.assets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.game.mail.databinding.ItemWalletAssetsManagerBinding
import com.game.mail.dialog.SwitchClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.widget.ViewHolderFactory
import app.config.AppGlobals
import viewholder.CoinViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class WalletContractAdapter(
    val contracts: ArrayList<WalletContractView>,
    val onItemClick: (WalletContractView) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // The listener is attached once when the holder is created, not at bind time. It therefore
        // receives the holder rather than a position, since a holder is reused for different rows.
        return ViewHolderFactory.create(parent, WalletAssetsInflater)
            .apply {
                (dataBinding as ItemWalletAssetsManagerBinding).ivRemove.setOnClickListener(
                    SwitchClickListener(5, this, this@WalletContractAdapter))
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CoinViewHolder<ItemWalletAssetsManagerBinding>) {
            val item = contracts[position]
            val contract = item.contractEntity
            val binding = dataBinding as ItemWalletAssetsManagerBinding

            binding.tvName.text = contract.symbol
            // An empty address hides both the remove icon and the address line, so that row offers
            // no remove control. Every other entry shows both, which also resets rows that were
            // recycled from an empty-address entry.
            if (contract.address.isEmpty()) {
                binding.ivRemove.setVisibleOrGone(false)
                binding.tvAddress.setVisibleOrGone(false)
            } else {
                binding.ivRemove.setVisibleOrGone(true)
                binding.tvAddress.setVisibleOrGone(true)
                binding.tvAddress.text = WalletUtils2.shorten(11, contract.address)
            }
            Glide.with(itemView)
                .load(contract.coinImage)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivIcon)
            // The balance is converted to BigDecimal, cut to 5 decimals toward zero, stripped of
            // trailing zeros and printed without an exponent. For example, 1.2345678 becomes
            // 1.23456, 2.50000 becomes 2.5, and 100 stays 100 rather than 1E+2. The text is the
            // label, a colon, the value, a space and the symbol.
            binding.tvBalance.text = "${AppGlobals.language.walletCoinBalanceStr}:${
                BigDecimal(item.contractBalanceEntity.tokenBalance).setScale(5, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString()
            } ${contract.symbol}"
        }
    }

    override fun getItemCount(): Int {
        return contracts.size
    }
}

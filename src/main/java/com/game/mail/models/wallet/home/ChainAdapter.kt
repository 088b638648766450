/*
 * Shows the chains as rows in a RecyclerView, with one row highlighted. updateWallets replaces
 * both the chain list and the per-chain wallet map, picks the highlighted row by chain id and
 * redraws every row. onBindViewHolder styles each row from chains and selectedPosition.
 * onCreateViewHolder builds rows through ChainItemBindingInflater and gives each one an
 * AdapterClickListener.
 */
package com.game.mail.models.wallet.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.databinding.ItemWalletHomeDialogChainBinding
import com.game.mail.models.avatar.AdapterClickListener
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

class ChainAdapter(
    val onChainSelected: (ChainEntity, List<WalletView>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Wallet lists keyed by chain id, kept in step with chains because updateWallets replaces both
     * together.
     */
    val walletsByChain = mutableMapOf<Long, List<WalletView>>()
    val chains = mutableListOf<ChainEntity>()
    /**
     * Index into chains of the highlighted row. It is -1 when no chain matches the requested id,
     * and then no row is highlighted.
     */
    var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateWallets(chainMap: Map<Long, ChainEntity>, walletMap: Map<Long, List<WalletView>>, id: Long) {
        walletsByChain.clear()
        walletsByChain.putAll(walletMap)
        chains.clear()
        chains.addAll(chainMap.values)
        selectedPosition = chains.indexOfFirst { it.chainId == id }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return chains.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selected = position == selectedPosition
        // Both casts hold only for holders made by onCreateViewHolder; any other holder type
        // throws ClassCastException.
        val coinHolder = holder as CoinViewHolder<*>
        val chain = chains[position]
        val dialogChainBinding = coinHolder.dataBinding as ItemWalletHomeDialogChainBinding
        dialogChainBinding.background.setBackgroundColor(if (selected) Color.WHITE else Color.TRANSPARENT)
        dialogChainBinding.background.text = chain.name
        // The selection state picks both the icon URL and the placeholder, and circle crop is
        // applied in both states.
        Glide.with(coinHolder.itemView)
            .load(if (selected) chain.iconSelected else chain.iconNormal)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(if (selected) 2131165697 else 2131165696))
            .into(dialogChainBinding.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ViewHolderFactory.create(parent, ChainItemBindingInflater)
        // The listener is set once per holder and receives the holder rather than a position,
        // since a holder is rebound to other positions as the list scrolls.
        holder.itemView.setOnClickListener(
            AdapterClickListener(
            this,
            holder,
            2
        ))
        return holder
    }

}

/*
 * Lists one chain's wallets in the picker, reusing the wallet card layout with its balance parts
 * hidden. setItems replaces the whole list and redraws every row. An empty list still yields one
 * placeholder row, which bind fills with the import label. Click listeners are attached once per
 * holder, when it is created.
 */
package com.game.mail.models.wallet.home

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.AppGlobals
import com.game.mail.databinding.ItemWalletCardBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.avatar.ItemClickListener
import com.game.mail.models.local.AdapterClickListener
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

/**
 * The wallets of one chain in the wallet picker dialog. A tap on a row calls [onItemClick]; a tap on
 * its address copies it. With no wallet, one placeholder row is shown, and its tap calls [onEmptyClick].
 */
class WalletHomeAdapter(
    val onItemClick: (WalletView) -> Unit,
    val onEmptyClick: () -> Unit
) : RecyclerView.Adapter<CoinViewHolder<*>>() {

    val items = mutableListOf<WalletView>()

    /**
     * A read-only view of items, not a copy, so it changes with every setItems.
     */
    val wallets: List<WalletView> get() = items

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<WalletView>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * One row even with no wallets, so the placeholder can be shown and tapped.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder<*> {
        val holder = ViewHolderFactory.create(parent, ItemWalletCardBinding::inflate)
        holder.itemView.setOnClickListener(AdapterClickListener(3, this, holder))
        holder.dataBinding.tvAddress.setOnClickListener(ItemClickListener(4, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: CoinViewHolder<*>, position: Int) {
        val binding = holder.dataBinding as ItemWalletCardBinding
        // Turned off on every bind, because the card layout is shared with the home pager, which
        // uses the eye and balance.
        binding.ivEye.setVisibleOrGone(false)
        binding.tvBalance.setVisibleOrGone(false)
        // Checked before indexing: with no items the count is 1, and position 0 would make
        // items[0] throw.
        if (items.isEmpty()) {
            binding.tvName.text = AppGlobals.language.walletImportStr
            binding.tvAddress.text = ""
            return
        }
        val entity = items[position].walletEntity
        binding.tvName.text = entity.name
        binding.tvAddress.text = WalletUtils2.shorten(7, entity.address)
    }
}

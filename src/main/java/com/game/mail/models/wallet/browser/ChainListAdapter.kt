/*
 * Lists the fixed suffixes from UrlSuffixProvider as hint rows. getItemCount and binding read the
 * same lazily built list. A click on a row's text goes to a TypedClickListener built with type 8,
 * this adapter and the holder.
 */
package com.game.mail.models.wallet.browser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemWalletBrowserHintBinding
import com.game.mail.dialog.TypedClickListener
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

internal class ChainListAdapter(val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * lazy calls the provider once on first access, so count and bound text always come from the
     * same four-item list.
     */
    val itemsProvider: Lazy<List<String>> = lazy(UrlSuffixProvider)
    override fun getItemCount(): Int {
        return itemsProvider.value.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderVB = holder as CoinViewHolder<ItemWalletBrowserHintBinding>
        // Position indexes that list directly; for example, position 1 shows ".cn".
        holderVB.dataBinding.textView.text = itemsProvider.value[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = ViewHolderFactory.create(parent, HintItemInflater)
        holder.dataBinding.textView.setOnClickListener(TypedClickListener(8, this, holder))
        return holder
    }
}

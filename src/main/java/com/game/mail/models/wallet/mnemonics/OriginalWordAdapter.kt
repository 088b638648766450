/*
 * Recycler adapter for the fixed list of original words, with each item clickable through
 * AdapterClickListener with code 4. The onWordClick and canAddWord callbacks are kept as public
 * properties next to the words and usedWords state.
 */
package com.game.mail.models.wallet.mnemonics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.local.AdapterClickListener
import com.game.widget.ViewHolderFactory
import k1.ItemWalletOriginalMnemonicsBinding
import viewholder.CoinViewHolder

class OriginalWordAdapter(
    val words: List<String>,
    val onWordClick: (Int, String) -> Unit,
    val canAddWord: () -> Boolean
) : RecyclerView.Adapter<CoinViewHolder<*>>() {
    val usedWords by lazy {
        arrayListOf<String>()
    }

    override fun getItemCount(): Int {
        return words.size
    }

    override fun onBindViewHolder(holder: CoinViewHolder<*>, position: Int) {
        val originalWord = words[position]
        // Disabling goes by value, so if a word appears twice in words and once in usedWords, both
        // of its items are disabled.
        holder.itemView.isEnabled = !usedWords.contains(originalWord)
        (holder.dataBinding as ItemWalletOriginalMnemonicsBinding).tvWord.text = originalWord
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder<*> {
        val holder = ViewHolderFactory.create(parent, OriginalItemInflater)
        holder.itemView.setOnClickListener(AdapterClickListener(4, this, holder))
        return holder
    }
}

/*
 * Routes a row click to one of five behaviours chosen by the integer type; owner and arg are cast
 * to the types that branch expects, so a type that doesn't match what was passed in fails with a
 * ClassCastException. Types 0, 3 and the fallback take an adapter and a CoinViewHolder, type 1
 * takes an InviteCodeFragment and the code to copy, and type 2 takes the SearchHistoryAdapter and
 * its holder. Every list branch reads the holder's position at click time and ignores clicks on a
 * row with no current position.
 */
package com.game.mail.models.local

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppGlobals
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.search.SearchHistoryAdapter
import com.game.mail.models.wallet.home.WalletHomeAdapter
import com.game.mail.models.wallet.mnemonics.OriginalWordAdapter
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import viewholder.CoinViewHolder

class AdapterClickListener(
    private val type: Int,
    private val owner: Any,
    private val arg: Any,
) : View.OnClickListener {

    /**
     * Shortcut for the search-history case: it takes the holder first but stores the adapter as
     * owner and the holder as arg, so type 2's casts match.
     */
    constructor(holder: CoinViewHolder<*>, adapter: SearchHistoryAdapter) : this(2, adapter, holder)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = owner as CountryCodeAdapter
                val holder = arg as CoinViewHolder<*>
                // The position is read on each click rather than stored at bind time, so a row
                // that has moved still maps to the right item; NO_POSITION means the holder is
                // being removed or laid out.
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val item = adapter.items[position]
                adapter.onItemClick(item)
            }
            1 -> {
                val fragment = owner as InviteCodeFragment
                val inviteCode = arg as String
                UiUtils.showToast(
                    if (ClipboardUtils.copyText(fragment.requireContext(), inviteCode)) {
                        AppGlobals.language.copySuccessStr
                    } else {
                        AppGlobals.language.copyFailureStr
                    }
                )
            }
            2 -> {
                val holder = arg as CoinViewHolder<*>
                val adapter = owner as SearchHistoryAdapter
                // Unlike the other branches, this uses the position within the adapter that bound
                // the holder, which is then passed on to onItemAction with the view.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val item = adapter.list[position]
                adapter.onItemAction(view, position, item, true)
            }
            3 -> {
                val adapter = owner as WalletHomeAdapter
                val holder = arg as CoinViewHolder<*>
                // With no items, the click goes to onEmptyClick and the holder's position is never
                // read, so the empty-state row needs no valid index.
                if (adapter.items.isEmpty()) {
                    adapter.onEmptyClick()
                } else {
                    val position = holder.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    adapter.onItemClick(adapter.items[position])
                }
            }
            else -> {
                val adapter = owner as OriginalWordAdapter
                val holder = arg as CoinViewHolder<*>
                // A word is recorded in usedWords and its row is rebound before onWordClick runs,
                // so the callback sees the updated state; when canAddWord is false, the click has
                // no effect.
                if (adapter.canAddWord()) {
                    val position = holder.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    val word = adapter.words[position]
                    adapter.usedWords.add(word)
                    adapter.notifyItemChanged(position)
                    adapter.onWordClick?.invoke(position, word)
                }
            }
        }
    }
}

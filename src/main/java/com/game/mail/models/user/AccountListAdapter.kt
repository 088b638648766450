/*
 * Shows an account picker whose first row is a fixed "all accounts" row, followed by one row per
 * AccountView. Adapter positions are therefore one ahead of list indices. The header row only gets
 * a click listener. Each account row is filled with its avatar header and unread badge, then gets
 * its own click listener built from the holder and this adapter.
 */
package com.game.mail.models.user

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.dialog.ActionClickListener4
import com.game.mail.dialog.TypedClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.room.entity.AccountView
import com.game.mail.widget.ColorHeaderView
import viewholder.AccountViewHolder

/**
 * 账号列表适配器
 * 第0项为"全部账号"行，其后依次为各账号。
 */
class AccountListAdapter(
    val accounts: List<AccountView>,
    val onSelect: (Int, AccountView?) -> Unit
) :
    RecyclerView.Adapter<AccountViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, whatever the list holds.
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // The extra slot is the header row, so an empty account list still shows one item.
        return accounts.size + 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        // The view type decides the layout: the header row and account rows inflate different
        // layouts.
        val layoutRes = if (viewType == VIEW_TYPE_HEADER) {
            R.layout.item_all_count
        } else {
            R.layout.item_user_count
        }
        return AccountViewHolder(layoutRes, parent)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // The header has no account to bind, so it returns before the list lookup that would index
        // accounts[-1].
        if (position == 0) {
            holder.itemView.setOnClickListener(ActionClickListener4(this, 9))
            return
        }
        val itemView = holder.itemView
        // Shift by one for the header: position 1 maps to accounts[0], position 3 to accounts[2].
        val accountView = accounts[position - 1]
        val account = accountView.accountEntity
        itemView.findViewById<ColorHeaderView>(R.id.full_avatar_color_header_view)?.setData(
            nickName = accountView.nickname,
            address = account.account,
            headerColor = account.avatarColor,
            headerImage = account.avatarImage,
            mailAccountEntity = accountView.mailAccountEntity,
        )
        itemView.findViewById<TextView>(R.id.message_no)?.apply {
            text = accountView.unReadCount.toString()
            // The badge is shown only when the unread count is above zero; a count of 0 hides it.
            setVisibleOrGone(accountView.unReadCount > 0)
        }
        itemView.setOnClickListener(TypedClickListener(6, holder, this))
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}

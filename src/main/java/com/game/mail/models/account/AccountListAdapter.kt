package com.game.mail.models.account

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.dialog.MultiActionClickListener
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import viewholder.AccountViewHolder

/**
 * The stored accounts with whether each one receives mail; a tap on a row turns it on or off
 * (MultiActionClickListener branch 1), and [onToggle] is told the account, its new state, the row and the view.
 */
class AccountListAdapter(
    val items: List<AccountView>,
    val onToggle: ((AccountEntity, Boolean, Int, View) -> Unit)? = null
) : RecyclerView.Adapter<AccountViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder =
        AccountViewHolder(R.layout.item_account_receive, parent)

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val accountEntity = items[position].accountEntity
        holder.itemView.findViewById<TextView>(R.id.tvAccount).text = accountEntity.account
        holder.itemView.findViewById<CheckBox>(R.id.cbReceive).isChecked = accountEntity.isReceiveMail
        holder.itemView.setOnClickListener(MultiActionClickListener(1, holder, this))
    }
}

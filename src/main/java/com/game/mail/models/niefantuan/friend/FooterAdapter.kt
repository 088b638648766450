package com.game.mail.models.niefantuan.friend

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.databinding.ItemNieFanTuanFriendFooterBinding
import com.game.mail.utils.PrefsHelper
import com.game.widget.viewBinding
import viewholder.CoinViewHolder

/**
 * The friend list's footer (for pages of [pageSize]): the switch of the reminders that friends
 * send; a tap asks [onSwitchChanged] for the other state.
 */
class FooterAdapter(val pageSize: Int, val onSwitchChanged: (Int) -> Unit) :
    RecyclerView.Adapter<CoinViewHolder<ItemNieFanTuanFriendFooterBinding>>() {

    private val isOn get() = PrefsHelper.getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0) == 1

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        parent.viewBinding(ItemNieFanTuanFriendFooterBinding::inflate).apply {
            dataBinding.tvNotify.setOnClickListener { onSwitchChanged(if (isOn) 0 else 1) }
        }

    override fun onBindViewHolder(holder: CoinViewHolder<ItemNieFanTuanFriendFooterBinding>, position: Int) {
        holder.dataBinding.tvNotify.setText(if (isOn) R.string.friend_notify_on else R.string.friend_notify_off)
    }
}

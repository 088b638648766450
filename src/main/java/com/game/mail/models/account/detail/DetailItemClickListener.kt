/*
 * Click listener holding two targets whose meaning depends on kind: kind 0 edits the nickname of
 * an account on the detail screen, kind 1 forwards a video row click, and any other kind forwards
 * an app list row click. The row branches read the holder's position at click time rather than one
 * captured at bind time. Note that first and second swap roles between kind 1 and the last branch.
 */
package com.game.mail.models.account.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ActivityAccountDetailBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.pick.video.VideoAdapter
import com.game.mail.models.user.AppListAdapter
import com.game.mail.room.entity.AccountEntity
import viewholder.CoinViewHolder

class DetailItemClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val activity = this.first as AccountDetailActivity
                val accountEntity = this.second as AccountEntity
                val nickname = activity.binding.tvNickname.text.toString()
                // The title is empty until the language strings load. The dialog gets the current
                // nickname, 20 and a NicknameInputHandler carrying the account entity.
                val title = activity.getLanguageViewModel().languageStr.value?.modifyNickNameStr
                    ?: ""
                DialogHelper.showInputDialog(
                    activity,
                    title,
                    nickname,
                    20,
                    NicknameInputHandler(
                        activity,
                        accountEntity
                    )
                )
                return
            }

            1 -> {
                val holder = this.first as CoinViewHolder<*>
                val adapter = this.second as VideoAdapter
                val position = holder.absoluteAdapterPosition
                // NO_POSITION (-1) is reported while a holder is being removed or the list is
                // refreshing. Indexing items with it would throw, so the click is ignored.
                if (position == RecyclerView.NO_POSITION) return
                adapter.onItemClick(
                    adapter.items[position],
                    position
                )
                return
            }

            else -> {
                val adapter = this.first as AppListAdapter
                val holder = this.second as CoinViewHolder<*>
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                adapter.onItemClick(
                    adapter.apps[position]
                )
                return
            }
        }
    }
}

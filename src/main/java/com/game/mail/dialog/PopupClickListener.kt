/*
 * Handles clicks from popups, dialogs and list items, with a type code that decides which classes
 * data and holder must be. Each branch casts both fields, so a mismatched pair throws
 * ClassCastException when the view is clicked.
 */
package com.game.mail.dialog

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import callback.OneArgCallback
import callback.TwoArgCallback
import com.game.mail.models.im.list.ConversationListAdapter
import com.game.mail.models.pick.AlbumAdapter
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.models.wallet.transfer.TransferFragment
import viewholder.AccountViewHolder
import viewholder.CoinViewHolder

/**
 * 弹窗及列表项的点击事件
 */
class PopupClickListener(private val type: Int,private val data: Any?,private val holder: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                data as PopupWindow
                holder as OneArgCallback<Int>
                // The popup is closed before the callback runs, and this branch always passes 0 to
                // it.
                data.dismiss()
                holder.invoke(0)
            }
            1 -> {
                data as TwoArgCallback<AlertDialog, Boolean>
                holder as AlertDialog
                data.invoke(holder, true)
            }

            2 ->{
                data as ConversationListAdapter
                holder as AccountViewHolder
                data.apply {
                    // The adapter opens the conversation of the holder that the view's tag holds.
                    v.tag = holder
                    onItemClick(v)
                }
            }
            3 -> {
                data as AlbumAdapter
                holder as CoinViewHolder<*>
                val position = holder.absoluteAdapterPosition
                // NO_POSITION means the holder is no longer bound to an adapter position, so the
                // click is dropped.
                if (position == RecyclerView.NO_POSITION) return
                val album =
                    data.items[position]
                // Only the first part of the item pair reaches onAlbumClick.
                data.onAlbumClick.invoke(album.first)
            }

            else -> {
                data as AlertDialog
                holder as WalletHomeFragment
                data.dismiss()
                // A new TransferFragment is created on every click.
                holder.showFragment(TransferFragment())
            }
        }
    }
}

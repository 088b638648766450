/*
 * Works like PopupClickListener for a second popup menu and for browser history rows: type 0
 * dismisses the popup and reports 1 to the callback, and any other code opens the tapped history
 * entry.
 */
package com.game.mail.dialog

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import callback.OneArgCallback
import com.game.mail.models.wallet.browser.BrowserHistoryAdapter
import viewholder.CoinViewHolder

/**
 * 弹窗及列表项的点击事件
 */
class PopupItemClickListener(private val type: Int,private val data: Any,private val holder: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                data as PopupWindow
                holder as OneArgCallback<Int>
                data.dismiss()
                holder.invoke(1)
            }

            else ->{
                data as BrowserHistoryAdapter
                holder as CoinViewHolder<*>
                data.apply {
                    // Here the adapter position indexes entries directly, with no offset.
                    val position = holder.bindingAdapterPosition
                    // bindingAdapterPosition is the position within the adapter that bound this
                    // holder; NO_POSITION drops the click.
                    if (position == RecyclerView.NO_POSITION) return
                    onItemClick.invoke(entries[position])
                }
            }
        }
    }
}

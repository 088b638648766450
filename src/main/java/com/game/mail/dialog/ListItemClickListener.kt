/*
 * Handles clicks for a dialog callback and three list adapters, with the meaning of context and
 * any set by action. List positions are read when the click happens, so the item clicked is the
 * one bound at that moment. A holder reporting NO_POSITION is ignored, which happens while its
 * item is being removed or the layout is pending. In the last branch the roles swap: context is
 * the adapter and any is the holder.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import viewholder.CoinViewHolder
import com.game.mail.models.pick.image.ImageAdapter
import com.game.mail.models.search.SearchHistoryAdapter
import com.game.mail.models.wallet.WalletAssetsAdapter

class ListItemClickListener (val action: Int, val context: Any, val any: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (context as (AlertDialog) -> Unit).let { callback ->
                    callback.invoke(any as AlertDialog)
                }
            }

            1 -> {
                (context as CoinViewHolder<*>).let { holder ->
                    val absoluteAdapterPosition = holder.absoluteAdapterPosition
                    // A click during removal or a pending layout is dropped instead of indexing
                    // with -1.
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                    (any as ImageAdapter).let { adapter ->
                        // 显示拍照入口时第 0 项为相机
                        if (adapter.showCamera && absoluteAdapterPosition == 0) {
                            // The camera tile exists only when showCamera is set, and it always
                            // sits at position 0.
                            adapter.onCameraClick.invoke()
                        } else {
                            // The camera tile shifts every image down by one, so with showCamera
                            // set, position 3 maps to images[2]; without it, the position is used
                            // as is.
                            val actualPosition = absoluteAdapterPosition - if (adapter.showCamera) 1 else 0
                            val image = adapter.images[actualPosition]
                            adapter.onItemClick.invoke(image)
                        }
                    }
                }
            }

            2 -> {
                (context as CoinViewHolder<*>).let { holder ->
                    val bindingAdapterPosition = holder.bindingAdapterPosition
                    // bindingAdapterPosition is the position within SearchHistoryAdapter itself,
                    // so it indexes that adapter's list directly.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    (any as SearchHistoryAdapter).let { adapter ->
                        val keyword = bindingAdapterPosition
                        val item = adapter.list[keyword]
                        // The click is reported with the view, the index, the item and false as
                        // the last flag.
                        adapter.onItemAction.invoke(v, keyword, item, false)
                    }
                }
            }

            else ->{
                (context as WalletAssetsAdapter).let { it ->
                    val content = any as CoinViewHolder<*>
                    // This branch reads the absolute position and uses it directly as the index
                    // into items.
                    val position = content.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    val assets = it.items[position]
                    it.onItemClick.invoke(assets)
                }
            }
        }
    }
}

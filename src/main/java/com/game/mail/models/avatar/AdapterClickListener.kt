/*
 * Dispatches a click on a list row by an integer type. Type 0 moves an ImageAdapter's single
 * selection, 1 forwards a mail entry to a SearchMailListAdapter callback, and any other value
 * moves a ChainAdapter's selection and reports the chain with its wallets. Each branch casts the
 * stored adapter and holder to the types it expects, so a type that does not match the adapter
 * throws on click. Positions are read when the click happens, and a row with no current position
 * is ignored.
 */
package com.game.mail.models.avatar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.search.SearchMailListAdapter
import com.game.mail.models.wallet.home.ChainAdapter
import viewholder.AccountViewHolder
import viewholder.CoinViewHolder

class AdapterClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val imageAdapter = adapter as ImageAdapter
                val holder = holder as AccountViewHolder
                // The position is read at click time so it stays right after rows move;
                // NO_POSITION is returned while the row is being removed or the data changed
                // before the next layout.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                if (imageAdapter.selectedPosition != position) {
                    val image = imageAdapter.images.get(position)
                    // The callback runs before selectedPosition changes, so anything it reads from
                    // the adapter still shows the old selection.
                    imageAdapter.onImageSelected.invoke(image) // 执行回调

                    val previousPosition: Int = imageAdapter.selectedPosition
                    imageAdapter.selectedPosition = position
                    imageAdapter.notifyItemChanged(position) // 设置新的选中状态

                    // previousPosition is -1 while nothing has been selected yet, which is
                    // ImageAdapter's starting value, so no old row is redrawn then.
                    if (previousPosition >= 0) {
                        imageAdapter.notifyItemChanged(previousPosition) // 取消之前的选中状态
                    }
                }
            }
            1 -> {
                val searchMailListAdapter = adapter as SearchMailListAdapter
                val holder = holder as AccountViewHolder
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val dataBean = searchMailListAdapter.mailList[position]
                searchMailListAdapter.clickListener?.invoke(v, position, dataBean)
            }
            else -> {
                val chainAdapter = adapter as ChainAdapter
                val holder = holder as CoinViewHolder<*>
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                if(chainAdapter.selectedPosition!=position){
                    val previousPosition = chainAdapter.selectedPosition
                    chainAdapter.selectedPosition = position
                    chainAdapter.notifyItemChanged(previousPosition)
                    chainAdapter.notifyItemChanged(chainAdapter.selectedPosition)

                    val chain = chainAdapter.chains.get(position)
                    // A chain with no entry in walletsByChain is reported with an empty list
                    // rather than null.
                    val wallets = chainAdapter.walletsByChain[chain.chainId] ?: emptyList()
                    chainAdapter.onChainSelected.invoke(chain,wallets)
                }
            }
        }
    }
}

/*
 * Handles a click with one of four handlers chosen by type, casting first and second to that
 * handler's objects. Type 0 dismisses a dialog and reports true to its callback, the opposite
 * answer from type 0 of CallbackClickListener. Types 1 and the default pass the clicked row of a
 * mail detail list or a sign list to that adapter's callback. Type 2 moves the single selection in
 * a price list.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.im.detail.MailDetailAdapter
import com.game.mail.models.register.fragment.pay.PayPriceAdapter
import com.game.mail.models.sign.SignAdapter
import com.game.mail.net.response.PaymentBean
import app.config.AppConfig
import viewholder.AccountViewHolder
import viewholder.CoinViewHolder

class MultiFieldClickListener(
    val type: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val dialog = first as AlertDialog
                val delete = second as (Boolean) -> Unit
                dialog.dismiss()
                delete.invoke(true)
            }
            1 -> {
                val holder = first as AccountViewHolder
                val adapter = second as MailDetailAdapter
                val index = holder.absoluteAdapterPosition
                // NO_POSITION means the holder is no longer bound, so the click is dropped rather
                // than indexing differ with -1.
                if (index == RecyclerView.NO_POSITION) return
                val item = adapter.differ[index]
                (adapter.onItemClick as (View, Int, Any?) -> Unit).invoke(v, index, item)
            }
            2 -> {
                val holder = first as CoinViewHolder<*>
                val adapter = second as PayPriceAdapter
                // bindingAdapterPosition counts within PayPriceAdapter alone, which matches the
                // indexing of adapter.items.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return
                val coinResponse: PaymentBean = adapter.items[index]
                if (adapter.isUpgrade) {
                    //如果升级前或续费前为vip,则不允许降级
                    val mailAccountEntity =  AppConfig.currentAccountView.mailAccountEntity
                    // In upgrade mode, plans whose id is not above the current vipId are ignored;
                    // with vipId 3, ids 2 and 3 do nothing and id 4 can be chosen, and a missing
                    // account or vipId counts as 0.
                    if (coinResponse.id <= (mailAccountEntity?.vipId ?: 0)) return
                }
                // Tapping the already selected row does nothing; otherwise both the old row and
                // the new row are redrawn.
                if (adapter.selectedPosition != index) {
                    val oldPosition = adapter.selectedPosition
                    adapter.selectedPosition = index
                    adapter.notifyItemChanged(oldPosition)
                    adapter.notifyItemChanged(index)
                }
            }
            else -> {
                val holder = first as CoinViewHolder<*>
                val adapter = second as SignAdapter
                val index = holder.absoluteAdapterPosition
                if (index == RecyclerView.NO_POSITION) return
                // The row index and its account entity go to nonVipClick.
                val unSignPart = adapter.accountViews[index].accountEntity
                adapter.nonVipClick.invoke(index, unSignPart)
            }
        }
    }
}

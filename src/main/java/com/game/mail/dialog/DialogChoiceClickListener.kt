/*
 * Runs one of three actions on click, using two untyped params. Action 0 dismisses a dialog and
 * reports false to its callback. Action 1 hands the clicked row's item from a SendingAdapter to
 * the adapter's callback. Any other action dismisses a dialog and then starts a wallet picture
 * capture.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.sending.SendingAdapter
import com.game.mail.models.wallet.WalletCollectionFragment
import app.swipe.MailViewHolder

class DialogChoiceClickListener(private val action: Int, private val param1: Any, private val param2: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = param1 as AlertDialog
                val callBack = param2 as (Boolean) -> Unit
                dialog.dismiss()
                callBack.invoke(false)
            }
            1 -> {
                val adapter = param1 as SendingAdapter
                val holder = param2 as MailViewHolder
                // The position is read at click time. NO_POSITION, which occurs for a row being
                // removed or not yet laid out, ends the click so items is never indexed with -1.
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                (adapter.callback as (Any?) -> Unit).invoke(adapter.items[position])
            }
            else -> {
                val dialog = param1 as AlertDialog
                val fragment = param2 as WalletCollectionFragment
                dialog.dismiss()
                fragment.captureWalletPicture(true)
            }
        }
    }
}

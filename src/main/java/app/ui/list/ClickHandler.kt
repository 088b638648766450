/*
 * A single click listener class that serves two cases, chosen by action. With action 0, owner is a
 * ContactAdapter and extra is its view holder, and a click reports the contact and the adapter's
 * selectable flag. Any other action treats owner as an AlertDialog and extra as a Boolean
 * callback. Casts fail at click time if the arguments do not fit the action.
 */
package app.ui.list

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import viewholder.CoinViewHolder

class ClickHandler(
    private val action: Int,
    private val owner: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val ownerRef = owner as ContactAdapter
                val holder = extra as CoinViewHolder<*>
                // Position is read at click time; a holder with no position (-1) is ignored.
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val item = ownerRef.contracts[position]
                ownerRef.onContractClick.invoke(item, ownerRef.selectable)
            }
            else -> {
                val ownerRef = owner as AlertDialog
                val callback = extra as (Boolean) -> Unit
                ownerRef.dismiss()
                // The dialog is dismissed before the callback runs, and the callback always
                // receives true.
                callback.invoke(true)
            }
        }
    }
}

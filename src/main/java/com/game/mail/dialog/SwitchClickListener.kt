package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletScanFragment
import com.game.mail.models.wallet.assets.WalletContractAdapter
import com.game.mail.models.wallet.home.WalletHomeFragment
import viewholder.CoinViewHolder

/**
 * Type 0: the scan entry of the home transfer dialog; closes the dialog and opens the scanner.
 * Any other type: the remove button of a token row; hands that row's token to the adapter's onItemClick.
 */
class SwitchClickListener(private val type: Int, private val first: Any, private val second: Any) : View.OnClickListener {

    constructor(dialog: AlertDialog, fragment: WalletHomeFragment) : this(0, dialog, fragment)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (first as AlertDialog).dismiss()
                val activity = (second as WalletHomeFragment).requireActivity() as WalletActivity
                activity.showFragment(WalletScanFragment(), "WalletScanFragment")
            }
            else -> {
                val holder = first as CoinViewHolder<*>
                val adapter = second as WalletContractAdapter
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                adapter.onItemClick(adapter.contracts[position])
            }
        }
    }
}

package listener

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.WalletCollectionFragment

/**
 * The save button of the wallet QR dialog (dialogfragment/ViewClickDispatcher 12): index 5 closes the
 * dialog and saves the QR picture without sharing it.
 */
class OpenTimeRangePickerClick(private val index: Int, private val dialog: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 5) {
            (dialog as AlertDialog).dismiss()
            (target as WalletCollectionFragment).captureWalletPicture(false)
        }
    }
}

/*
 * Handles a click with one of three handlers chosen by type, casting first and second to whatever
 * that handler needs; a mismatched pair throws ClassCastException only when the view is clicked.
 * Type 0 dismisses a dialog and reports false to its callback. Type 1 moves the language list back
 * to the system default. Any other type passes the clicked wallet transfer row's item to the
 * adapter's click callback.
 */
package com.game.mail.dialog

import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ActivityLanguageBinding
import com.game.mail.models.language.LanguageActivity
import com.game.mail.models.language.LanguageAdapter
import com.game.mail.models.wallet.home.WalletTransferAdapter
import com.game.mail.extension.ViewExtensions
import com.game.mail.utils.PrefsHelper
import viewholder.CoinViewHolder

class CallbackClickListener(
    val type: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val dialog = first as AlertDialog
                val call = second as (Boolean) -> Unit
                //取消
                dialog.dismiss()
                call.invoke(false)
            }
            1 -> {
                val adapter = first as LanguageAdapter
                val activity = second as LanguageActivity
                // The old selection is cleared and its row notified so its mark redraws, and then
                // the default row's check mark is shown.
                val position = adapter.selectedIndex
                adapter.selectedIndex = RecyclerView.NO_POSITION
                adapter.notifyItemChanged(position)
                ViewExtensions.setVisible((activity.binding as ActivityLanguageBinding).layoutDefault.ivCheck, true)
                // On API 24 and above the first entry of the system locale list is used; older
                // releases read the single locale field.
                val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Resources.getSystem().configuration.locales[0].language
                } else {
                    Resources.getSystem().configuration.locale.language
                }
                // An empty observer ties the returned LiveData to the activity's lifecycle; its
                // value is not used here.
                activity.viewModel.languageSwitch(lang).observe(activity) { }
                PrefsHelper.AccountStorage.put("language", "", true)
            }
            else -> {
                val adapter = first as WalletTransferAdapter
                val holder = second as CoinViewHolder<*>
                val pos = holder.absoluteAdapterPosition
                // A holder that is no longer bound reports NO_POSITION, and returning here keeps
                // -1 from being used as an index into items.
                if (pos == RecyclerView.NO_POSITION) return
                val data = adapter.items[pos]
                (adapter.onItemClick as (Any?) -> Unit).invoke(data)
            }
        }
    }
}

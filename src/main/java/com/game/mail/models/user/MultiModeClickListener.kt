/*
 * Serves two unrelated click actions chosen by mode, casting primary and secondary to the types
 * that mode expects. Mode 0 opens a nickname input dialog for UserActivity. Any other mode handles
 * a coin pick in CoinSelectAdapter. Passing objects of the wrong types for a mode throws
 * ClassCastException at click time.
 */
package com.game.mail.models.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.databinding.ActivityUserBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.wallet.transfer.CoinSelectAdapter
import com.leochuan.ScaleLayoutManager
import viewholder.CoinViewHolder

class MultiModeClickListener(
    private val mode:Int,
    private val primary:Any,
    private val secondary:Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0->{
                val activity = primary as UserActivity

                val scaleLayoutManager = secondary as ScaleLayoutManager
                val LANGUAGE = activity.viewModel.languageStr.value


                // The dialog is prefilled with the nickname currently shown. Its title falls back
                // to an empty string if the language value is null. The callback keeps the
                // activity and layout manager for refreshing after the edit.
                DialogHelper.showInputDialog(
                    activity,
                    LANGUAGE?.modifyNickNameStr ?: "",
                    activity.binding.nicknameText.text.toString(),
                    20,
                    UserActivity.NicknameEditCallback(
                        activity,
                        scaleLayoutManager,
                    )
                )

            }
            else->{
                val holder = primary as CoinViewHolder<*>
                val coinSelectAdapter = secondary as CoinSelectAdapter
                // The position is read at click time so it reflects the holder's current place in
                // the adapter.
                val position = holder.absoluteAdapterPosition
                // NO_POSITION (for example, while the item is being removed) is ignored rather
                // than used as an index.
                if (position == RecyclerView.NO_POSITION) return
                val item = coinSelectAdapter.items[position]
                // The callback fires only when a different balance is picked; tapping the already
                // selected coin does nothing.
                if (item.contractBalanceEntity.contractBalanceId != coinSelectAdapter.selectedBalanceId) {
                    coinSelectAdapter.onItemClick.invoke(item)
                }
            }
        }
    }
}

/*
 * Handles clicks in four ways, with the types of context and any set by action. Action 0 passes a
 * dialog to a callback, action 1 saves an account through the activity's view model, and action 2
 * reports a list position to ImDetailAdapter. Any other action copies a wallet address to the
 * clipboard and shows a toast.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import com.game.mail.models.account.detail.AccountDetailActivity
import com.game.mail.models.im.detail.ImDetailAdapter
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import viewholder.CoinViewHolder

class WalletAccountClickListener(
    val action: Int,
    val context: Any,
    val any: Any
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0-> (context as (AlertDialog) -> Unit).let { callback ->
                (any as AlertDialog).let { dialog ->
                    callback.invoke(dialog)
                }
            }
            1->(context as  AccountDetailActivity).let { accountDetailActivity ->
                (any as AccountEntity).let { entity ->
                    accountDetailActivity.getAccountViewModel().updateAccount(entity)
                }
            }
            2 -> (context as ImDetailAdapter).let { adapter ->
                val holder = any as CoinViewHolder<*>
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                // The absolute position is passed straight to onItemClick, with no check against
                // NO_POSITION.
                adapter.onItemClick.invoke(absoluteAdapterPosition)
            }

            else -> (context as View).let { it ->
                (any as WalletView).let { view ->
                    val context = it.context
                    // 复制钱包地址
                    UiUtils.showToast(
                        if (ClipboardUtils.copyText(context, view.walletEntity.address)) AppGlobals.language.copySuccessStr else AppGlobals.language.copyFailureStr
                    )
                }
            }
        }
    }
}

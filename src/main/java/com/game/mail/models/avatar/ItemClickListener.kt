/*
 * Routes clicks from several screens through one listener, picking a branch by type and casting
 * target and owner to what that branch expects. Types 0, 1, 3 and the default read the holder's
 * position at click time and return on NO_POSITION. Type 0 moves a ColorAdapter selection, 1
 * passes the chosen item's second value to MailTypeAdapter.onItemClick, 3 forwards a mail entry to
 * SearchMailListAdapter's callback, and the default copies a wallet address and shows a toast.
 * Type 2 dismisses a dialog and opens the app's store page. If type does not match the objects
 * passed in, the cast fails on click.
 */
package com.game.mail.models.avatar

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.login.MailTypeAdapter
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.search.SearchMailListAdapter
import com.game.mail.models.wallet.home.WalletHomeAdapter
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import viewholder.AccountViewHolder
import viewholder.CoinViewHolder

// Click handler shared by several screens: [type] picks the behaviour, [target] is the clicked
// view holder (or dialog) and [owner] the adapter (or fragment) it belongs to.
class ItemClickListener(
    val type: Int,
    val target: Any,
    val owner: Any
) :
    View.OnClickListener {

    /**
     * This constructor takes the adapter and holder in a different order and maps the holder to
     * target and the adapter to owner.
     */
    constructor(adapter: RecyclerView.Adapter<*>, holder: CoinViewHolder<*>, type: Int) : this(type, holder, adapter)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val colorAdapter = owner as ColorAdapter
                val holder = target as CoinViewHolder<*>
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // Clicking the row that is already selected does nothing, so the callback is not
                // repeated.
                if (colorAdapter.selectedPosition != position) {
                    val previousPosition: Int = colorAdapter.selectedPosition
                    colorAdapter.selectedPosition = position
                    colorAdapter.notifyItemChanged(previousPosition) // 取消之前的选中状态
                    colorAdapter.notifyItemChanged(colorAdapter.selectedPosition) // 设置新的选中状态
                    val selectedColor: Int = colorAdapter.colors.get(position)
                    // Here the callback runs after both redraws are queued, the reverse of the
                    // order used for images.
                    colorAdapter.onColorSelected(selectedColor) // 执行回调
                }
            }
            1 -> {
                val mailTypeAdapter = owner as MailTypeAdapter
                val holder = target as CoinViewHolder<*>
                val items = mailTypeAdapter.items
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // items is nullable and forced here; each entry is a pair, and only its second
                // value is passed on.
                val selected = items!![position].second
                mailTypeAdapter.onItemClick(selected)
            }
            2 -> {
                val dialog = target as AlertDialog
                val fragment = owner as InviteCodeFragment

                // The dialog closes before any intent is tried, so it is gone even if no app can
                // open the page.
                dialog.dismiss()
                var intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "market://details?id=" + fragment.requireContext().packageName
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // The store-app scheme is tried first; if nothing resolves it, a web intent
                // wrapped in a chooser is used, and if that also has no handler the click ends
                // without starting anything.
                val marketResolved =
                    intent.resolveActivity(fragment.requireActivity().packageManager) != null
                if (!marketResolved) {
                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.game.mail")
                    )
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // 检查 WebIntent 是否可用
                    val webResolved =
                        webIntent.resolveActivity(fragment.requireContext().packageManager) != null
                    if (webResolved) {
                        intent = Intent.createChooser(webIntent, "")
                    } else {
                        return
                    }
                }
                fragment.startActivity(intent)
            }
            3 -> {
                val holder = target as AccountViewHolder
                val searchMailListAdapter = owner as SearchMailListAdapter
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val dataBean = searchMailListAdapter.mailList[position]
                searchMailListAdapter.clickListener?.invoke(v, position, dataBean)
            }
            else -> {
                val walletHomeAdapter = owner as WalletHomeAdapter
                val holder = target as CoinViewHolder<*>
                val wallets = walletHomeAdapter.wallets
                // An empty wallet list returns before the position is read.
                if (wallets.isEmpty()) return
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val walletEntity = wallets.get(position)
                // The row's wallet entry supplies the address, and the copy's result picks the
                // success or failure message from the current language strings.
                val isSuccess = ClipboardUtils.copyText(
                    v.context, walletEntity.walletEntity.address
                )
                UiUtils.showToast(
                    if (isSuccess) AppGlobals.language.copySuccessStr else AppGlobals.language.copyFailureStr
                )
            }
        }
    }
}

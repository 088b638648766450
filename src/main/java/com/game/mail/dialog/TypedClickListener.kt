/*
 * Dispatches a click by a type code, with data and owner as untyped objects that each branch casts
 * to the classes it expects. List branches read the holder's adapter position, drop the click on
 * NO_POSITION and hand the matching item to a callback on the adapter. Other branches copy text
 * and show a toast, load an attachment or mail and observe the result, or clear a mnemonic word. A
 * wrong class for either field throws ClassCastException when the view is clicked. Codes outside 0
 * to 9 fall through to the mnemonic word branch.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import callback.OneArgCallback
import com.game.mail.databinding.ActivityMainBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.attachment.preview.AttachmentPreviewFragment
import com.game.mail.models.im.detail.MailDetailAdapter
import com.game.mail.models.language.LanguageAdapter
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.sign.SignAdapter
import com.game.mail.models.user.AccountListAdapter
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.browser.ChainListAdapter
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.export.ExportFragment
import com.game.mail.models.wallet.mnemonics.MnemonicWordAdapter
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import viewholder.AccountViewHolder
import viewholder.CoinViewHolder
import kotlinx.coroutines.Dispatchers

/**
 * 集合各种点击事件，数据的类型为Object，需要的地方自己强制转换
 */
class TypedClickListener(private val type: Int, private val data: Any?, private val owner: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // A null listener turns the click into a no-op, but owner is still cast, so it
                // must be an AlertDialog.
                val listener = data as OneArgCallback<AlertDialog>?
                val dialog = owner as AlertDialog
                listener?.invoke(dialog)
            }

            1 -> {
                data as AttachmentPreviewFragment
                owner as AttachmentEntity
                data.apply {
                    // The attachment is requested by its id and observed on the fragment's view
                    // lifecycle, so updates stop when that view is destroyed.
                    getAttachmentViewModel().loadAttachment(owner.attachmentId)
                        .observe(
                            viewLifecycleOwner,
                            AttachmentPreviewFragment.AttachmentObserver(AttachmentPreviewFragment.AttachStateSource)
                        )
                }
            }

            2 -> {
                val coinViewHolder = data as CoinViewHolder<*>
                val chairDetailAdapter = owner as MailDetailAdapter
                chairDetailAdapter.apply {
                    val position = coinViewHolder.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    // The callback gets the clicked view, its position and the differ's item at
                    // that same position.
                    onItemClick.invoke(view, position, differ[position])
                }
            }

            3 -> {
                val coinViewHolder = data as CoinViewHolder<*>
                val languageAdapter = owner as LanguageAdapter
                val position = coinViewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val entity = languageAdapter.items[position]
                // The callback runs before selectedIndex changes, so it still sees the previous
                // selection.
                languageAdapter.onItemClick.invoke(position, view, entity)
                // 记住选中的项的索引并更新视图
                if (languageAdapter.selectedIndex != position) {
                    // Example: with row 2 selected and row 5 clicked, row 2 is redrawn unselected
                    // and row 5 selected; clicking the row already selected redraws nothing.
                    val dpi = languageAdapter.selectedIndex
                    languageAdapter.selectedIndex = position
                    languageAdapter.notifyItemChanged(dpi)
                    languageAdapter.notifyItemChanged(languageAdapter.selectedIndex)
                }
            }

            4 -> {
                val mailId = data as Long?
                (owner as MainActivity).apply {
                    // A null mail id does nothing: the send-state bar is left as it is and no mail
                    // is loaded.
                    if (mailId != null) {
                        val rootView = (binding as ActivityMainBinding).llSendState
                        rootView.setVisibleOrGone(false)
                        val viewModel = mailViewModel
                        // The builder re-emits every value from getMail(mailId), and the
                        // observer follows the activity's lifecycle.
                        liveData(Dispatchers.IO) {
                            emitSource(viewModel.getMail(mailId))
                        }.observe(this, androidx.lifecycle.Observer(com.game.mail.models.mail.PosterLauncher(this)))
                    }
                }
            }

            5 -> {
                val coinViewHolder = data as CoinViewHolder<*>
                val signAdapter = owner as SignAdapter
                val adapterPosition = coinViewHolder.bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return
                // The position indexes accountViews directly, and that entry's accountEntity is
                // passed along with the position.
                signAdapter.onEditClick.invoke(adapterPosition, signAdapter.accountViews[adapterPosition].accountEntity)
            }
            6 -> {
                val holder = data as AccountViewHolder
                val accountListAdapter = owner as AccountListAdapter
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return
                // accounts is read one slot behind the adapter position: position 3 gives
                // accounts[2].
                accountListAdapter.onSelect.invoke(adapterPosition, accountListAdapter.accounts[adapterPosition - 1])
            }
            7 -> {
                data as WalletDetailFragment
                owner as WalletEntity
                data.apply {
                    val context = requireContext()
                    // The toast text follows copyText's Boolean result: true shows the success
                    // string, false the failure string.
                    UiUtils.showToast(
                        if (ClipboardUtils.copyText(
                                context,
                                owner.address
                            )
                        ) AppGlobals.language.copySuccessStr else AppGlobals.language.copyFailureStr
                    )

                }
            }
            8 -> {
                data as ChainListAdapter
                owner as CoinViewHolder<*>
                data.apply {
                    // The provider's value is read before the position check and indexed by
                    // absolute adapter position, which equals the binding position only when this
                    // adapter is not nested in another.
                    val value = itemsProvider.value
                    val position = owner.absoluteAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    onItemClick.invoke(value[position])
                }
            }
            9 ->{
                data as WalletEntity
                owner as ExportFragment
                val string = data.dMnemonic
                // An empty mnemonic skips the clipboard and shows the failure message directly.
                val copyMsg = if (string.isNotEmpty()) {
                    val context = owner.requireContext()
                    if (ClipboardUtils.copyText(context, string)) AppGlobals.language.copySuccessStr else AppGlobals.language.copyFailureStr
                } else {
                    AppGlobals.language.copyFailureStr
                }
                UiUtils.showToast(copyMsg)

            }

            else -> {
                data as MnemonicWordAdapter
                val viewHolder = owner as CoinViewHolder<*>
                data.apply {
                    // Nothing happens unless the adapter is editable.
                    if (editable) {
                        val position = viewHolder.absoluteAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return
                        // words must be an ArrayList at run time for these casts; the word is kept
                        // before its slot is cleared.
                        val copyWord = (words as ArrayList<String>)[position]
                        (words as ArrayList<String>)[position] = ""
                        notifyItemChanged(position)
                        // The callback runs after the slot is cleared and redrawn, and receives
                        // the removed word with its position.
                        onWordChanged?.invoke(position, copyWord)
                    }
                }
            }

        }
    }
}

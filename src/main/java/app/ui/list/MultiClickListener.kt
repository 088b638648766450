/*
 * A single click listener whose action number decides what owner and extra are and what a click
 * does. Action 0 reports a photo position to PhotoSelectAdapter. Action 1 opens a share chooser
 * with ClipboardUtils.shareText and dismisses a dialog. Action 2 forwards a mail row click to
 * MailListAdapter, and 3 starts a reply from MailDetailFragment. Any other number forwards a
 * paging item to FriendPagingAdapter. Cases that use a position read it at click time and do
 * nothing on NO_POSITION.
 */
package app.ui.list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.config.FolderNames
import viewholder.AccountViewHolder
import viewholder.CoinViewHolder
import com.game.mail.models.attachment.list.mail.MailListAdapter
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.niefantuan.friend.FriendPagingAdapter
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.ClipboardUtils

class MultiClickListener(
    private val action: Int,
    private val owner: Any,
    private val extra: Any?
) : View.OnClickListener {
    /**
     * Fixes action 4 and swaps the argument order, so owner is the adapter and extra the holder,
     * as the else branch expects.
     */
    constructor(holder: CoinViewHolder<*>, adapter: FriendPagingAdapter) : this(4, adapter, holder)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val adapter = owner as PhotoSelectAdapter
                val holder = extra as CoinViewHolder<*>
                // This case uses absoluteAdapterPosition while cases 2 and 4 use
                // bindingAdapterPosition; the two differ only when adapters are nested, as in a
                // ConcatAdapter.
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                adapter.onPhotoClick.invoke(position)
            }
            1 -> {
                val context = owner as Context
                val dialog = extra as AlertDialog
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", ClipboardUtils.shareText())
                intent.type = "text/plain"
                // The chooser has an empty title, and the dialog is dismissed only after the
                // activity has been started.
                context.startActivity(Intent.createChooser(intent, ""))
                dialog.dismiss()
            }
            2 -> {
                val holder = owner as AccountViewHolder
                val adapter = extra as MailListAdapter
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val item = adapter.mailList[position] as MailDetailInfo
                // The view parameter is asserted non-null here, so this case needs a real clicked
                // view.
                adapter.clickListener.invoke(view!!, position, item)
            }
            3 -> {
                val fragment = owner as MailDetailFragment
                val mail = extra as MailEntity
                // A mail in folder FolderNames.names[1] gives toReply(fragment, true, false,
                // false, 6); any other folder gives toReply(fragment, false, true, false, 5).
                val isTrash = mail.folderName == FolderNames.names[1]
                MailDetailFragment.toReply(fragment, isTrash, !isTrash, false, if (isTrash) 6 else 5)
            }
            else -> {
                val adapter = owner as FriendPagingAdapter
                val holder = extra as CoinViewHolder<*>
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                // The listener is invoked through a cast to (Int, Any?), so whatever peek
                // returns is passed on as is, including null.
                val item = adapter.peek(pos)
                (adapter.onItemClick as (Int, Any?) -> Unit).invoke(pos, item)
            }
        }
    }
}

/*
 * Shows a list mixing header rows (type 1) and attachment rows (type 2) built from AttachmentModel
 * items, with each model supplying its own view type. Attachment rows show an icon, the sender,
 * the date and size, the file name, and a select toggle. The toggle is visible only in select
 * mode. Tapping it sends the position and its item to the onItemAction callback given to the
 * constructor.
 */
package app.ui.list

import app.config.AppGlobals
import app.model.AttachmentModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.mail.models.attachment.list.AttachmentSelectLambda
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.SizeFormatter

class AttachmentListAdapter(onItemAction: AttachmentSelectLambda) :
    BaseMultiItemQuickAdapter<AttachmentModel, BaseViewHolder>() {
    /**
     * The AttachmentSelectLambda passed in is stored and called as a plain (Int, AttachmentModel)
     * function.
     */
    val onItemAction: (Int, AttachmentModel) -> Unit = onItemAction

    /**
     * Each addItemType ties a view type number to its layout. Child clicks are registered only for
     * the select toggle id, and the listener fetches the item by the clicked position.
     */
    init {
        addItemType(1, 2131493132)
        addItemType(2, 2131493122)
        addChildClickViewIds(2131296449)
        setOnItemChildClickListener { _, _, position -> this.onItemAction(position, getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: AttachmentModel) {
        item as AttachmentModel
        when (holder.itemViewType) {
            1 -> {
                // Header rows hide one child view and fill in only the model's title.
                holder.setGone(2131296945, true)
                holder.setText(2131297261, item.title)
                return
            }
            2 -> {
                val attachment: AttachmentEntity = item.attachment
                holder.setImageResource(
                    2131296641, ClipboardUtils.fileIconRes(ClipboardUtils.getFileExtension(attachment.fileName))
                )
                holder.setText(
                    2131296640,
                    AppGlobals.language.attachmentFromStr + " " + attachment.fromAddress
                )
                holder.setText(
                    2131296644,
                    ClipboardUtils.formatDate(attachment.receivedDate) + " 丨 " + SizeFormatter.format(1, attachment.size)
                )
                holder.setText(2131296643, attachment.fileName)
                // Both the toggle's visibility and its image are set on every bind, so a recycled
                // row never keeps another item's select state. The image swaps between two
                // drawables depending on selected.
                holder.setGone(2131296449, !item.selectMode)
                holder.setImageResource(
                    2131296449,
                    if (item.selected) 2131689642 else 2131689644
                )
                return
            }
            else -> return
        }
    }
}

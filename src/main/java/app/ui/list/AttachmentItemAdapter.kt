/*
 * Binds each AttachmentEntity to a row of a quick-adapter list, showing its name, a preview or
 * type icon, and its formatted size. The extension taken from the file name decides how the
 * picture is shown. Image extensions load the file itself through Glide, with rounded corners and
 * the type icon as placeholder. Other files show only the type icon.
 */
package app.ui.list

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.FileTypes
import com.game.mail.utils.RoundedCornersTransformation
import com.game.mail.utils.SizeFormatter

class AttachmentItemAdapter(attachmentList: MutableList<AttachmentEntity>) :
    BaseQuickAdapter<AttachmentEntity, BaseViewHolder>(2131493124, attachmentList) {
    override fun convert(holder: BaseViewHolder, item: AttachmentEntity) {
        item as AttachmentEntity
        holder.setText(2131296369, item.fileName)
        val extension: String = ClipboardUtils.getFileExtension(item.fileName)
        // Only extensions found in FileTypes.imageTypes get a loaded preview, and the check uses
        // the extension string exactly as ClipboardUtils.getFileExtension returns it.
        if (FileTypes.imageTypes.contains(extension)) {
            Glide.with(holder.itemView).load(item.filePath)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(
                    ClipboardUtils.dp(5f).toFloat()
                )).placeholder(ClipboardUtils.fileIconRes(extension)))
                .into(holder.getView<View>(2131296367) as ImageView)
        } else {
            holder.setImageResource(2131296367, ClipboardUtils.fileIconRes(extension))
        }
        // A failure while formatting the size is printed and swallowed, so the row still gets its
        // name and icon. The size text then keeps whatever the recycled view last held.
        try {
            holder.setText(2131296368, SizeFormatter.format(3, item.size))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

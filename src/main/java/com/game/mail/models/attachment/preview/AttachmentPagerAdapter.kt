/*
 * Supplies one full-size ImageView page for each attachment, in list order. Pages are built in
 * code and scaled to fit. Binding chooses the picture from the lowercased file extension: image
 * types load the file through Glide, and any other type shows only its icon. The list is never
 * changed here, so the page count is always its size.
 */
package com.game.mail.models.attachment.preview

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.FileTypes

/** The preview's pages, one an attachment: an image shows its file, any other file its type's icon. */
class AttachmentPagerAdapter(private val activity: Activity, private val attachments: List<AttachmentEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = ImageView(activity)
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.scaleType = ImageView.ScaleType.FIT_CENTER
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attachment = attachments[position]
        val extension = ClipboardUtils.getFileExtension(attachment.fileName).lowercase()
        val page = holder.itemView as ImageView
        if (extension in FileTypes.imageTypes) {
            // The type icon stays on the page until the file has loaded.
            Glide.with(activity).load(attachment.filePath).placeholder(FileTypes.iconRes(extension)).into(page)
        } else {
            page.setImageResource(FileTypes.iconRes(extension))
        }
    }

    override fun getItemCount() = attachments.size
}

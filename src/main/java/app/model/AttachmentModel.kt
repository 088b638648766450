package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.game.mail.room.entity.AttachmentEntity
import model.FileEntry

/** A row of AttachmentListAdapter: a month title (type 1) or an attachment file (type 2) with its selection state. */
class AttachmentModel(type: Int, attachment: AttachmentEntity, val title: String = "") : FileEntry(type, attachment), MultiItemEntity {
    val attachment: AttachmentEntity get() = data
    var selectMode = false
    var selected = false
    override val itemType: Int get() = type
}

package model

import com.game.mail.room.entity.AttachmentEntity

/** A row of the attachment file list: [type] 1 is a title row, 2 an attachment file ([data]). */
open class FileEntry(val type: Int, val data: AttachmentEntity)

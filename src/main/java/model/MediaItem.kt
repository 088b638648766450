package model

import com.game.mail.room.entity.AttachmentEntity

/** A cell of the media grid: an image or video [attachment], [checked] when the user picked it. */
class MediaItem(val attachment: AttachmentEntity) {
    var checked = false
}

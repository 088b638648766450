/*
 * Opens the attachment preview screen for a tapped attachment, starting at its position in the
 * shown mail's attachment list.
 */
package com.game.mail.models.mail.detail

import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.room.entity.AttachmentEntity

class AttachmentPreviewHandler(private val fragment: MailDetailFragment) : (Int, AttachmentEntity) -> Unit {

    override fun invoke(position: Int, attachment: AttachmentEntity) {
        fragment.run {
            startActivity(
                AttachmentPreviewActivity.IntentBuilder.createIntent(
                    requireContext(),
                    ArrayList<AttachmentEntity>().apply { addAll(detailInfo.attachments) },
                    position,
                    false,
                    true
                )
            )
        }
    }
}

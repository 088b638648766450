/*
 * Callback for an attachment download result that opens the attachment in PosterActivity or, if
 * there is no local file yet, asks the user to wait.
 */
package com.game.mail.models.attachment.preview

import app.config.AppGlobals
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.UiUtils

class PosterLauncher(private val activity: AttachmentPreviewActivity,
                     private val attachmentEntity: AttachmentEntity) : (AttachmentEntity?) -> Unit {

    override fun invoke(it: AttachmentEntity?) {
        if (it != null && it.filePath.isNotEmpty()) {
            // Copies the path onto the attachment held here, so later uses of that attachment see
            // the local file.
            attachmentEntity.filePath = it.filePath
            activity.startActivity(PosterActivity.createIntent(activity, true,
                false, false, MailDetailInfo().apply {
                    attachments.add(it)
                }))
        } else {
            UiUtils.showToast(AppGlobals.language.getWaitFileDownloadOverStr())
        }
    }

}

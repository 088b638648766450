/*
 * Returns true only when a target folder was found and the append returned. Any exception while
 * building or appending yields false instead of propagating.
 */
package com.game.mail.viewmodel

import com.game.mail.room.entity.MailDetailInfo
import app.config.FolderNames
import app.config.MailSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.mail.Flags
import javax.mail.internet.MimeMessage

/** Builds a MIME message from [mailDetailInfo], flags it as draft and appends it to the drafts folder. */
internal suspend fun MailRepository.saveMailToDrafts(mailDetailInfo: MailDetailInfo): Boolean {
    return try {
        val mimeMessage: MimeMessage = withContext(Dispatchers.IO) {
            // Mails without attachments get a plain draft, and the others get the variant that
            // adds attachments.
            if (mailDetailInfo.attachments.isEmpty()) {
                createPlainDraft(mailDetailInfo, true)
            } else {
                createDraftWithAttachments(mailDetailInfo, true)
            }
        }

        mimeMessage.setFlag(Flags.Flag.DRAFT, true)
        val store = MailSessionManager.getFolder(
            1,
            FolderNames.names[2]
        )
        // A null folder makes the safe call null, so the result is false and nothing is appended.
        store?.appendMessages(arrayOf(mimeMessage)) != null
    } catch (e: Exception) {
        false
    }
}

package com.game.mail.models.attachment.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.config.AppConfig
import com.game.mail.models.attachment.AttachmentViewModel
import com.game.mail.room.entity.AttachmentEntity
import java.io.File
import kotlinx.coroutines.Dispatchers

/** The current account's attachments that have a file on this device (of the contact [contractId]'s mails, 0: all), newest first. */
fun AttachmentViewModel.loadAttachmentFiles(contractId: Long = 0L): LiveData<List<AttachmentEntity>> = liveData(Dispatchers.IO) {
    emit(accountDao.getAttachmentFiles(AppConfig.accountKey, contractId))
}

/**
 * Deletes the files of [attachments] from the device; the attachments stay on their mails, without a file,
 * until they are downloaded again. Emits the attachments whose file is gone.
 */
fun AttachmentViewModel.deleteAttachments(context: Context, attachments: List<AttachmentEntity>): LiveData<List<AttachmentEntity>> =
    liveData(Dispatchers.IO) {
        val deleted = attachments.filter { val file = File(it.filePath); !file.exists() || file.delete() }
        deleted.forEach {
            accountDao.updateAttachmentPath(it.attachmentId, "")
            it.filePath = ""
        }
        emit(deleted)
    }

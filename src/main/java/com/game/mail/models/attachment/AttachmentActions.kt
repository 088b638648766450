package com.game.mail.models.attachment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import com.game.mail.room.entity.AttachmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Posts the account's mails that carry attachments, newest first, to mailDetails. */
fun AttachmentViewModel.loadMails() = loadContractMails(0L)

/** Posts the mails with attachments exchanged with the contact [contractId] (0: every contact) to mailDetails. */
fun AttachmentViewModel.loadContractMails(contractId: Long) {
    viewModelScope.launch(Dispatchers.IO) { mailDetails.postValue(accountDao.getAttachmentMails(AppConfig.accountKey, contractId)) }
}

/** The stored attachment [attachmentId] as it is now (null when it is gone). */
fun AttachmentViewModel.readAttachment(attachmentId: Long): LiveData<AttachmentEntity?> =
    liveData(Dispatchers.IO) { emit(accountDao.getAttachment(attachmentId)) }

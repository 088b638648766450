package com.game.mail.models.attachment

import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Posts the account's mails that carry attachments, newest first, to mailDetails. */
fun AttachmentViewModel.loadMails() = loadContractMails(0L)

/** Posts the mails with attachments exchanged with the contact [contractId] (0: every contact) to mailDetails. */
fun AttachmentViewModel.loadContractMails(contractId: Long) {
    viewModelScope.launch(Dispatchers.IO) { mailDetails.postValue(accountDao.getAttachmentMails(AppConfig.accountKey, contractId)) }
}

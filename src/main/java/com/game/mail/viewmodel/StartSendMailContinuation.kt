/*
 * Drains mailQueue from the front, posting a sending state before each attempt and a success or
 * failure state after it. Sent mails move to the local sent folder, and failed ones go to
 * sendMailRemote.
 */
package com.game.mail.viewmodel

import com.game.mail.utils.CollectionUtils
import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the queued mails one after another while [coroutineScope] is active. */
internal suspend fun ConfigViewModel.startSendMail(coroutineScope: CoroutineScope) {
    // The loop also stops once the scope is inactive, leaving unsent entries queued.
    while (mailQueue.isNotEmpty() && CollectionUtils.isActive(coroutineScope)) {
        val mailInfo = mailQueue.first
        sendState.post(SendingState)
        val success = withContext(Dispatchers.IO) {
            sendSingleMail(mailInfo)
        }
        val mailId = mailInfo.mailEntity.mailId
        if (!success) {
            sendMailRemote(1, mailId, mailInfo.mailEntity.json)
        } else {
            accountDao.moveToFolder("FOLDER_LOCAL_SENT", AppConfig.accountKey, listOf(mailId))
        }
        sendState.post(if (success) SendSuccessState else SendFailedState(mailId))
        // The head is removed only after its result is posted, so it stays first while being sent.
        mailQueue.removeFirst()
    }
}

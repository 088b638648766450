/*
 * Looks up a single message: by folder message number when uid support is not reported, otherwise
 * by uid from the local mail store.
 */
package com.game.mail.models.mail

import app.config.MailSessionManager
import com.game.mail.utils.ClipboardUtils
import com.game.mail.models.account.AccountViewModel
import javax.mail.Folder
import javax.mail.Message

/**
 * Returns a message item based on uid or number
 *
 * 根据uid或者number返回邮件信息
 */
suspend fun MailViewModel.getMessageByUidOrNumber(uid: Long, folderName: String, number: Int): Message? {
    // On the number path, any exception while getting, opening or reading the folder yields null.
    return if (!AccountViewModel.supportsUid()) {
        try {
            val folder: Folder? = MailSessionManager.getFolder(Folder.READ_ONLY, folderName)
            if (folder != null) {
                ClipboardUtils.openFolder(folder, Folder.READ_WRITE)
                return folder.getMessage(number)
            }
        } catch (e: Exception) {
            return null
        }
        // Reached only when getFolder returns no folder.
        null
    } else {
        this.localMailStore.getMessageByUid(uid, folderName)
    }
}

package com.game.mail.viewmodel

import app.config.MailSessionManager
import com.sun.mail.imap.IMAPFolder
import com.game.mail.room.entity.MailDetailInfo
import javax.mail.Folder
import javax.mail.Message
import javax.mail.UIDFolder

/**
 * Reads the messages of the current account's server folders by the UIDs that the local mails keep. A POP3
 * folder has no UIDs (local mode): its message numbers stand in for them.
 */
class LocalMailStore {

    /** All UIDs of [folderName] on the server, oldest first; empty when the folder can't be opened. */
    fun loadLocalMails(folderName: String): List<Long> {
        val folder = uidFolder(folderName)
            ?: return (1..(MailSessionManager.getFolder(Folder.READ_WRITE, folderName)?.messageCount ?: 0)).map { it.toLong() }
        return (folder as Folder).messages.map { folder.getUID(it) }
    }

    /** The UIDs of [uids] above [lastUid], in their order: the mails not stored yet. */
    fun saveLocalMails(lastUid: Long, uids: List<Long>): List<Long> = uids.filter { it > lastUid }

    /** The server's messages of [uids] in [folderName], in the same order. */
    fun saveUids(folderName: String, uids: List<Long>): List<Message> {
        val folder = uidFolder(folderName)
            ?: return MailSessionManager.getFolder(Folder.READ_WRITE, folderName)?.getMessages(uids.map { it.toInt() }.toIntArray())?.toList().orEmpty()
        return folder.getMessagesByUID(uids.toLongArray()).filterNotNull()
    }

    fun getMessageByUid(uid: Long, folderName: String): Message? = uidFolder(folderName)?.getMessageByUID(uid)

    companion object {
        fun uidFolder(folderName: String): UIDFolder? {
            val folder = MailSessionManager.getFolder(Folder.READ_WRITE, folderName)
            // an open folder learns of the mails that other connections added only on its next command
            (folder as? IMAPFolder)?.doCommand { it.noop(); null }
            return folder as? UIDFolder
        }

        /** The server's messages of the stored [mails] of [folderName] that are still there. */
        fun fetchMessages(folderName: String, mails: List<MailDetailInfo>): List<Message> {
            val folder = uidFolder(folderName) ?: return emptyList()
            return folder.getMessagesByUID(mails.map { it.mailEntity.uid }.toLongArray()).filterNotNull()
        }
    }
}

package com.game.mail.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.config.AppConfig
import app.config.FolderNames
import app.config.MailSessionManager
import com.game.mail.room.MailDatabase
import com.game.mail.utils.UiUtils
import com.game.mail.viewmodel.MailDetailLoader
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.mail.UIDFolder

/**
 * Polls the inbox of the current IMAP account through MailSessionManager once a minute while it
 * runs, and stores the mails above the last stored UID with the AccountDao.
 */
class FetchService : Service() {

    private var poller: ScheduledExecutorService? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (poller == null) {
            poller = Executors.newSingleThreadScheduledExecutor().apply {
                scheduleWithFixedDelay({
                    try {
                        fetchNewMails()
                    } catch (e: Exception) {
                        UiUtils.log("FetchService: $e")
                    }
                }, 0, 60, TimeUnit.SECONDS)
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        poller?.shutdownNow()
        poller = null
        super.onDestroy()
    }

    /** Stores the inbox mails whose UID is above the last stored one and returns how many. */
    fun fetchNewMails(): Int {
        val account = AppConfig.accountView.accountEntity
        if (account.protocolType != "IMAP" || account.host.isEmpty()) return 0
        val folderName = FolderNames.names[0]
        val key = AppConfig.accountKey
        val dao = MailDatabase.instance.accountDao()
        val folder = MailSessionManager.getFolder(1, folderName) as? UIDFolder ?: return 0
        val lastUid = dao.getLastUid(folderName, key)
        // "lastUid+1:*" always answers the newest mail, even when it is stored already.
        val messages = folder.getMessagesByUID(lastUid + 1, UIDFolder.LASTUID).filter { folder.getUID(it) > lastUid }
        // stored as a folder load stores them, with their contacts and attachments
        messages.forEach { MailDetailLoader.load(dao, "", key, it, emptyList(), folder.getUID(it), folderName) }
        UiUtils.log("FetchService: ${messages.size} new mails above uid $lastUid")
        return messages.size
    }

}

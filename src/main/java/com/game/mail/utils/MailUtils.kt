/*
 * Groups logcat helpers, a welcome-mail builder and attachment path resolution. The log functions
 * either check logger's a flag and b level or skip those checks, and all of them drop null
 * messages. getAttachmentFile builds on getAccountDirectory, which creates the GameMail folder and
 * a per-account folder under the app's external downloads directory. The attachment name is cut to
 * its last path segment and must resolve inside the message folder.
 */
package com.game.mail.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import com.game.mail.room.entity.MailDetailInfo
import java.io.File

/**
 * Shared instance whose a flag and b minimum level gate the checked log functions below.
 */
val logger = p0_2()

/** The HMS SDK's logger that these helpers were written against: on, from VERBOSE up, to logcat. */
class p0_2 {
    val a = true
    val b = Log.VERBOSE

    companion object {
        fun a(level: Int, tag: String, message: String) = Log.println(level, tag, message)
    }
}

object MailUtils {
    /** The welcome mail that tops the inbox until it is read: a local row (mailId 0, no uid) to the current account. */
    fun createWelcomeMail(context: Context): MailDetailInfo = MailDetailInfo().apply {
        mailEntity.account = app.config.AppConfig.accountKey
        mailEntity.folderName = app.config.FolderNames.names[0]
        mailEntity.subject = context.getString(com.game.mail.R.string.welcome_mail_subject)
        mailEntity.abstractStr = context.getString(com.game.mail.R.string.welcome_mail_content)
        // Body and abstract hold the same welcome string.
        mailEntity.content = mailEntity.abstractStr
        mailEntity.sentDate = System.currentTimeMillis()
        // Received date is the same instant as the sent date.
        mailEntity.receivedDate = mailEntity.sentDate
    }
}

fun logError(tag: String, message: String?) {
    // The levels 6, 5 and 4 equal Log.ERROR, WARN and INFO. With b at VERBOSE (2) every one
    // passes, so only a null message blocks output.
    if (logger.a && 6 >= logger.b && message != null) {
        p0_2.a(6, tag, message)
    }
}

fun logInfoIfEnabled(message: String?) {
    if (logger.a && 4 >= logger.b && message != null) {
        p0_2.a(4, "hmsSdk", message)
    }
}

fun logWarn(tag: String, message: String?) {
    if (logger.a && 5 >= logger.b && message != null) {
        p0_2.a(5, tag, message)
    }
}

/**
 * Unlike logInfoIfEnabled, skips the a and b checks, so only a null message is dropped.
 */
fun logInfo(message: String?) {
    if (message != null) {
        p0_2.a(4, "hmsSdk", message)
    }
}

fun logWarnTagged(tag: String, message: String?) {
    if (message != null) {
        p0_2.a(5, tag, message)
    }
}

fun getAccountDirectory(account: String): File {
    val externalDownloadsDir =
        ClipboardUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    val mailDirPath =
        externalDownloadsDir?.absolutePath + File.separator + "GameMail"

    val mailDir = File(mailDirPath)
    if (!mailDir.exists()) {
        mailDir.mkdirs() // 忽略创建失败
    }

    val safeEmailName = ClipboardUtils.toSafeFileName(account)
    val accountDir = File(mailDir, safeEmailName)

    if (!accountDir.exists()) {
        accountDir.mkdirs() // 忽略创建失败
    }

    return accountDir
}

fun getAttachmentFile(messageId: Long, fileName: String, account: String): File {
    val accountDir = getAccountDirectory(account)

    // Each message gets its own folder named by its decimal id, e.g. <account>/42/.
    val messageDir = File(accountDir, messageId.toString())

    if (!messageDir.exists()) {
        messageDir.mkdirs() // 忽略创建失败
    }

    val attachmentFile = File(messageDir, attachmentFileName(fileName))
    // Comparing canonical paths rejects any name that resolves outside messageDir, such as through
    // a symbolic link, with IllegalArgumentException.
    require(attachmentFile.canonicalFile.parentFile == messageDir.canonicalFile) {
        "Invalid attachment file name: $fileName"
    }
    return attachmentFile
}

private fun attachmentFileName(fileName: String): String {
    // Keeps only the last path segment, so "../x/c.pdf" becomes "c.pdf". An empty name, "." or
    // ".." throws IllegalArgumentException.
    val name = File(fileName).name
    require(name.isNotEmpty() && name != "." && name != "..") {
        "Invalid attachment file name: $fileName"
    }
    return name
}

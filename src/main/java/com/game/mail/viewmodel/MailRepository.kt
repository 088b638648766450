package com.game.mail.viewmodel

import app.config.AppConfig
import app.config.MailSessionManager
import com.game.mail.room.entity.MailDetailInfo
import java.io.File
import java.util.Date
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart

/** Builds the MIME messages of the mails written on this device, from the current account. */
class MailRepository {

    /** The mail as an HTML message; a draft keeps no sent date. */
    fun createPlainDraft(info: MailDetailInfo, isDraft: Boolean): MimeMessage =
        header(info, isDraft).apply { setContent(info.mailEntity.content ?: "", "text/html;charset=UTF-8") }

    /** The mail as a multipart message: the HTML body, then each attachment's file. */
    fun createDraftWithAttachments(info: MailDetailInfo, isDraft: Boolean): MimeMessage {
        val multipart = MimeMultipart("mixed")
        multipart.addBodyPart(MimeBodyPart().apply { setContent(info.mailEntity.content ?: "", "text/html;charset=UTF-8") })
        info.attachments.forEach { attachment ->
            multipart.addBodyPart(MimeBodyPart().apply { attachFile(File(attachment.filePath)); fileName = attachment.fileName })
        }
        return header(info, isDraft).apply { setContent(multipart) }
    }

    /** Sets or clears the star (FLAGGED) of the messages [numbers] of [folderName] on the server. */
    fun setStarred(folderName: String, numbers: IntArray, star: Boolean) {
        MailSessionManager.getFolder(Folder.READ_WRITE, folderName)?.setFlags(numbers, Flags(Flags.Flag.FLAGGED), star)
    }

    private fun header(info: MailDetailInfo, isDraft: Boolean): MimeMessage {
        val account = AppConfig.accountView.accountEntity
        return MimeMessage(MailSessionManager.getSession()).apply {
            setFrom(InternetAddress(account.account, account.nickname.ifEmpty { null }, "UTF-8"))
            info.contracts.forEach { addRecipient(Message.RecipientType.TO, InternetAddress(it.mailAddress, it.nickName.ifEmpty { null }, "UTF-8")) }
            setSubject(info.mailEntity.subject, "UTF-8")
            if (!isDraft) sentDate = Date()
        }
    }
}

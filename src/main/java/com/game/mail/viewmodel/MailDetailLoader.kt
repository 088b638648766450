package com.game.mail.viewmodel

import com.game.mail.App
import com.game.mail.room.AccountDao
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import java.io.File
import javax.mail.Address
import javax.mail.Flags
import javax.mail.Message
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeUtility

/** Stores one server message as a mail of the account with its sender, recipients and attachments. */
object MailDetailLoader {

    /**
     * Stores [message] (UID [uid] of [folder]) under the account key [parentAccount] and gives it back as read
     * from the database. Mails from an address of [blacklist] are stored as read.
     */
    fun load(
        accountDao: AccountDao, randomAddress: String, parentAccount: String, message: Message,
        blacklist: List<String>, uid: Long, folder: String
    ): MailDetailInfo {
        accountDao.getMailByUid(folder, parentAccount, uid)?.let { return it }
        val from = addresses(message.from)
        val body = StringBuilder()
        val files = ArrayList<Part>()
        // reading the body must not mark the mail read on the server
        (message as? com.sun.mail.imap.IMAPMessage)?.peek = true
        collect(message, body, files)
        val text = body.toString()
        val mail = MailEntity(
            account = parentAccount, folderName = folder, uid = uid, messageNum = message.messageNumber,
            subject = message.subject ?: "", abstractStr = text.replace(Regex("<[^>]*>"), "").trim().take(100),
            content = text, sentDate = message.sentDate?.time ?: 0, receivedDate = message.receivedDate?.time ?: 0,
            isFavorite = message.isSet(Flags.Flag.FLAGGED),
            isReaded = message.isSet(Flags.Flag.SEEN) || from.any { it.address in blacklist },
            containsAttachments = files.isNotEmpty()
        )
        val mailId = accountDao.insertMail(mail)
        from.forEach { link(accountDao, mailId, it, 1) }
        addresses(message.getRecipients(Message.RecipientType.TO)).forEach { link(accountDao, mailId, it, 2) }
        addresses(message.getRecipients(Message.RecipientType.CC)).forEach { link(accountDao, mailId, it, 3) }
        files.forEach { part ->
            val name = File(MimeUtility.decodeText(part.fileName)).name
            val file = File(App.context.filesDir, "attachments/$mailId/$name").apply { parentFile?.mkdirs() }
            part.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            accountDao.insertAttachment(AttachmentEntity().apply {
                this.mailId = mailId; account = parentAccount; fileName = name; filePath = file.path
                size = file.length(); partType = part.contentType.substringBefore(';')
                receivedDate = mail.receivedDate; sentDate = mail.sentDate
                fromAddress = from.firstOrNull()?.address ?: ""; mailSubject = mail.subject
            })
        }
        return accountDao.getMail(mailId)!!
    }

    private fun addresses(list: Array<Address>?): List<InternetAddress> = list.orEmpty().filterIsInstance<InternetAddress>()

    private fun link(accountDao: AccountDao, mailId: Long, address: InternetAddress, type: Int) {
        val contractId = accountDao.findContract(address.address)?.contractId
            ?: accountDao.insertContract(ContractEntity(mailAddress = address.address, nickName = address.personal ?: address.address.substringBefore('@')))
        accountDao.insertMailContract(MailContractEntity(mailId = mailId, contractId = contractId, type = type))
    }

    /** The first HTML (else plain) text of [part] into [body], its attached files into [files]. */
    private fun collect(part: Part, body: StringBuilder, files: MutableList<Part>) {
        when {
            part.fileName != null && (Part.ATTACHMENT.equals(part.disposition, true) || !part.isMimeType("text/*")) -> files += part
            part.isMimeType("multipart/*") -> {
                val multipart = part.content as Multipart
                val parts = (0 until multipart.count).map { multipart.getBodyPart(it) }
                // an alternative's HTML part stands for its plain one
                val chosen = if (part.isMimeType("multipart/alternative")) listOfNotNull(parts.lastOrNull { it.isMimeType("text/html") } ?: parts.firstOrNull()) else parts
                chosen.forEach { collect(it, body, files) }
            }
            part.isMimeType("text/*") -> if (body.isEmpty()) body.append(part.content as String)
        }
    }
}

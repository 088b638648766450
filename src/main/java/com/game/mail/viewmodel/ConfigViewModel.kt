package com.game.mail.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config.AppConfig
import app.config.FolderNames
import app.config.MailSessionManager
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.UiUtils
import org.json.JSONObject
import java.util.ArrayDeque
import javax.mail.Flags

/** The send state of the queue's head mail. */
sealed class SendState
object SendingState : SendState()
object SendSuccessState : SendState()
data class SendFailedState(val mailId: Long) : SendState()

/** The queue of mails to send through the current account's SMTP server, with the state of each send. */
open class ConfigViewModel : BaseMailViewModel() {
    val mailQueue = ArrayDeque<MailDetailInfo>()
    /** One event for every screen: the main screen's bar follows the sends of the composer and the detail too. */
    val sendState get() = com.jeremyliao.liveeventbus.LiveEventBus.get<SendState>("SendStateEvent")

    /** Sends [info] to its recipients; gives whether the server took it. */
    fun sendSingleMail(info: MailDetailInfo): Boolean = try {
        val message = if (info.attachments.isEmpty()) mailRepository.createPlainDraft(info, false)
        else mailRepository.createDraftWithAttachments(info, false)
        val transport = MailSessionManager.createTransport(AppConfig.accountView.accountEntity)
        try {
            transport.sendMessage(message, message.allRecipients)
        } finally {
            transport.close()
        }
        // The SMTP server files no copy of what it relays: the mail is appended to the Sent folder, as a draft to Drafts.
        runCatching { MailSessionManager.getFolder(1, FolderNames.names[1])?.appendMessages(arrayOf(message.apply { setFlag(Flags.Flag.SEEN, true) })) }
        true
    } catch (e: Exception) {
        UiUtils.log("sendSingleMail: $e")
        false
    }

    /** Records [state] in the stored mail's json (1: sending failed), so the outbox shows it. */
    fun sendMailRemote(state: Int, mailId: Long, json: String?) {
        val obj = if (json.isNullOrEmpty()) JSONObject() else JSONObject(json)
        accountDao.updateMailJson(mailId, obj.put("state", state).toString())
    }
}

package com.game.mail.models.mail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import app.config.FolderNames
import app.config.MailSessionManager
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailContractEntity
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.UiUtils
import com.game.mail.viewmodel.ConfigViewModel
import com.game.mail.viewmodel.LocalMailStore
import com.game.mail.viewmodel.startSendMail
import com.sun.mail.imap.IMAPFolder
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.UIDFolder
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The mails of the current account: the folder lists kept in Room and refreshed from the IMAP server, and
 * read, star, move, delete and send, each done on the server and in Room.
 */
open class MailViewModel : ConfigViewModel() {
    /** the index in FolderNames.names of the folder on screen */
    var folderType = 0
    var isMultiSelectMode = false
    val accountKey: String get() = AppConfig.accountKey
    var loadJob: Job? = null
    var senderJob: Job? = null

    val mailList = MutableLiveData<List<MailDetailInfo>>()
    val pageResult = MutableLiveData<List<MailDetailInfo>>()
    /** first: the list is empty; second: mails are being loaded */
    val loadState = MutableLiveData<Pair<Boolean, Boolean>>()
    val mailsEmptyLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    val filterReadMailsLiveData = MutableLiveData<List<MailDetailInfo>>()
    val moreMailsLiveData = MutableLiveData<List<MailDetailInfo>>()
    val mailUpdate = MutableLiveData<Pair<MailEntity, Any?>>()
    /** the mails moved out of their folder (to Deleted, or elsewhere); one event for every screen, as is the next */
    val delLiveData get() = com.jeremyliao.liveeventbus.LiveEventBus.get<List<Long>>("MailsDeletedEvent")
    /** the mails moved to another folder than Deleted */
    val movedLiveData get() = com.jeremyliao.liveeventbus.LiveEventBus.get<List<Long>>("MailsMovedEvent")
    /** the mails deleted for good */
    val mailDeletedLiveData get() = com.jeremyliao.liveeventbus.LiveEventBus.get<List<Long>>("MailsDeletedForGoodEvent")
    /** true each time mails were removed from the list on screen */
    val stateChange = MutableLiveData<Boolean>()

    /** The stored account [accountKey] (its address). */
    fun getAccountEntity(accountKey: String): LiveData<com.game.mail.room.entity.AccountView?> = liveData(Dispatchers.IO) {
        emit(accountDao.findAccountView(accountKey))
    }

    private val folderName: String get() = FolderNames.names[folderType]

    fun cancelLoading() {
        loadJob?.cancel()
    }

    /** Shows the stored mails of the folder, then those the server holds above them. */
    fun getAllMail() {
        cancelLoading()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val stored = accountDao.getLocalMails(folderName, accountKey)
            mailList.postValue(stored)
            loadState.postValue(Pair(stored.isEmpty(), true))
            getMoreMails(this)
            try {
                refreshLocalMailStatus(this, folderName)
            } catch (e: Exception) {
                UiUtils.log("refreshLocalMailStatus: $e")
            }
        }
    }

    fun getStarMail(starred: Boolean) {
        cancelLoading()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val mails = accountDao.getStarredMails(accountKey, starred)
            mailList.postValue(mails)
            loadState.postValue(Pair(mails.isEmpty(), false))
        }
    }

    fun getFilteredMail(isRead: Boolean) {
        cancelLoading()
        loadJob = viewModelScope.launch(Dispatchers.IO) { getMailsFilterRead(this, isRead) }
    }

    fun getToBeSentMailData(): LiveData<List<MailDetailInfo>> = liveData(Dispatchers.IO) { getToBeSentMail(this) }

    fun prepareMoreMails() {
        loadState.postValue(Pair(mailList.value.isNullOrEmpty(), true))
    }

    suspend fun loadMoreMails(randomAddress: String, accountKey: String, folder: String): List<MailDetailInfo> = try {
        refreshFolder(randomAddress, accountKey, folder)
    } catch (e: Exception) {
        UiUtils.log("loadMoreMails: $e")
        emptyList()
    }

    /** Adds the new mails [data] to the folder's stored mails on screen. */
    fun onMoreMailsLoaded(data: List<MailDetailInfo>) {
        val mails = accountDao.getLocalMails(folderName, accountKey)
        pageResult.postValue(data)
        loadState.postValue(Pair(mails.isEmpty(), false))
    }

    fun refreshMail(read: Boolean, mail: MailEntity) = setReadState(read, mail)

    /** The stored mail [mailId] with its addresses and attachments; nothing is emitted when it is not stored. */
    fun getMailDetail(mailId: Long): LiveData<MailDetailInfo> = liveData(Dispatchers.IO) {
        accountDao.getMail(mailId)?.let { emit(it) }
    }

    fun refreshMails(read: Boolean, vararg mails: MailEntity) = setReadState(read, *mails)

    /** Takes the read and star flags of the server's [message] into its stored mail, and the list when they changed. */
    fun refreshMailItem(message: Message, folder: String) {
        val (uid, flags) = try {
            ((message.folder as? UIDFolder)?.getUID(message) ?: return) to message.flags
        } catch (e: MessagingException) {
            return UiUtils.log("refreshMailItem: $e") // the mail was deleted on the server meanwhile
        }
        val mail = accountDao.getMailByUid(folder, accountKey, uid)?.mailEntity ?: return
        val read = flags.contains(Flags.Flag.SEEN)
        val starred = flags.contains(Flags.Flag.FLAGGED)
        if (read == mail.isReaded && starred == mail.isFavorite) return
        accountDao.setRead(listOf(mail.mailId), read)
        accountDao.setStarred(listOf(mail.mailId), starred)
        // set on the main thread one by one: postValue would keep only the last of several changed mails
        viewModelScope.launch(Dispatchers.Main) { mailUpdate.value = Pair(mail.apply { isReaded = read; isFavorite = starred }, null) }
    }

    fun setReadState(read: Boolean, vararg mails: MailEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            setFlag(mails.toList(), Flags.Flag.SEEN, read)
            accountDao.setRead(mails.map { it.mailId }, read)
            mails.forEach { it.isReaded = read; mailUpdate.postValue(Pair(it, null)) }
        }
    }

    fun updateFavorite(mail: MailEntity, favorite: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            setFlag(listOf(mail), Flags.Flag.FLAGGED, favorite)
            accountDao.setStarred(listOf(mail.mailId), favorite)
            mail.isFavorite = favorite
            mailUpdate.postValue(Pair(mail, null))
        }
    }

    /**
     * Moves the mails to [folder] on the server and in Room; a moved mail keeps the UID the server gives it. They
     * leave the folder on screen ([movedLiveData]: the detail closes and the list drops them).
     */
    fun moveToFolder(mails: Array<MailEntity>, folder: String) {
        viewModelScope.launch(Dispatchers.IO) { move(mails.toList(), folder); movedLiveData.post(mails.map { it.mailId }) }
    }

    /** Moves the mails to the deleted folder; those already there are deleted for good. */
    fun deleteMails(mails: Array<MailEntity>, folder: String?) {
        val deleted = FolderNames.names[3]
        viewModelScope.launch(Dispatchers.IO) {
            val (gone, moved) = mails.partition { it.folderName == deleted }
            if (gone.isNotEmpty()) realDelete(gone, deleted)
            move(moved, deleted)
            delLiveData.post(mails.map { it.mailId })
            stateChange.postValue(true)
        }
    }

    fun deleteMails(vararg mails: MailEntity) = deleteMails(arrayOf(*mails), null)

    fun realDeleteMails(mails: Array<MailEntity>, folder: String) {
        viewModelScope.launch(Dispatchers.IO) { realDelete(mails.toList(), folder) }
    }

    /** Stores [info] as a mail to send and sends the queue through SMTP; [sendState] follows each send. */
    fun sendMail(info: MailDetailInfo) {
        info.mailEntity.account = accountKey
        info.mailEntity.folderName = "FOLDER_SENDING"
        info.mailEntity.sentDate = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            info.mailEntity.mailId = accountDao.insertMail(info.mailEntity)
            linkRecipients(info)
            mailQueue.add(info)
            if (senderJob?.isActive != true) senderJob = viewModelScope.launch(Dispatchers.IO) { startSendMail(this) }
        }
    }

    /** The drafts saved by [saveDraft], as each save stores them, for every screen (the main screen shows the saved state). */
    val draftMail get() = com.jeremyliao.liveeventbus.LiveEventBus.get<MailDetailInfo>("DraftMailEvent")

    fun getMail(mailId: Long): LiveData<MailDetailInfo?> = liveData(Dispatchers.IO) { emit(accountDao.getMail(mailId)) }

    /** Copies [input] into [output] off the main thread and closes both; emits whether the copy worked. */
    fun copyFile(input: java.io.InputStream, output: java.io.OutputStream): LiveData<Boolean> = liveData(Dispatchers.IO) {
        emit(try { input.use { i -> output.use { i.copyTo(it) } }; true } catch (e: java.io.IOException) { false })
    }

    /**
     * Saves the attachments of [list] that have no file yet from their mail on the server into the app's download
     * folder and records each path; emits [list] once every one was tried.
     */
    fun exportAttachments(context: android.content.Context, list: List<com.game.mail.room.entity.AttachmentEntity>): LiveData<List<*>> = liveData(Dispatchers.IO) {
        list.filter { it.filePath.isEmpty() }.forEach { attachment ->
            try {
                val mail = accountDao.getMail(attachment.mailId)?.mailEntity ?: return@forEach
                val part = messagesOf(listOf(mail), mail.folderName).firstOrNull()?.let { attachmentPart(it, attachment.fileName) } ?: return@forEach
                val file = java.io.File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), java.io.File(attachment.fileName).name)
                part.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                attachment.filePath = file.absolutePath
                accountDao.updateAttachmentPath(attachment.attachmentId, file.absolutePath)
            } catch (e: Exception) {
                UiUtils.log("exportAttachments: $e")
            }
        }
        emit(list)
    }

    /** The part of [part], searched through its multiparts, that carries the file [fileName]. */
    private fun attachmentPart(part: javax.mail.Part, fileName: String): javax.mail.Part? {
        val content = part.content
        if (content is javax.mail.Multipart) {
            for (i in 0 until content.count) attachmentPart(content.getBodyPart(i), fileName)?.let { return it }
            return null
        }
        return if (part.fileName?.let { javax.mail.internet.MimeUtility.decodeText(it) } == fileName) part else null
    }

    /** Stores [info] in the drafts folder (in place of the draft [replaces], when there is one) and on the server's. */
    fun saveDraft(info: MailDetailInfo, replaces: Long) {
        val drafts = FolderNames.names[2]
        info.mailEntity.account = accountKey
        info.mailEntity.folderName = drafts
        info.mailEntity.sentDate = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            val old = if (replaces > 0) accountDao.getMail(replaces)?.mailEntity else null
            if (replaces > 0) accountDao.deleteMails(listOf(replaces))
            info.mailEntity.mailId = accountDao.insertMail(info.mailEntity)
            linkRecipients(info)
            try {
                old?.let { setFlag(listOf(it), Flags.Flag.DELETED, true); MailSessionManager.getFolder(Folder.READ_WRITE, it.folderName)?.expunge() }
                val message = if (info.attachments.isEmpty()) mailRepository.createPlainDraft(info, true)
                else mailRepository.createDraftWithAttachments(info, true)
                // the stored draft keeps the UID the server gives its copy, so loading the folder does not add it again
                val folder = MailSessionManager.getFolder(Folder.READ_WRITE, drafts)
                if (folder is IMAPFolder) folder.appendUIDMessages(arrayOf(message)).firstOrNull()?.let { accountDao.updateUid(info.mailEntity.mailId, it.uid) }
                else folder?.appendMessages(arrayOf(message))
            } catch (e: Exception) {
                UiUtils.log("saveDraft: $e")
            }
            draftMail.post(info)
        }
    }

    /** Stores the recipients and attachments of the stored mail [info], so it can be sent again or reopened. */
    private fun linkRecipients(info: MailDetailInfo) {
        info.contracts.forEach { contract ->
            val id = accountDao.findContract(contract.mailAddress)?.contractId ?: accountDao.insertContract(contract)
            accountDao.insertMailContract(MailContractEntity(mailId = info.mailEntity.mailId, contractId = id, type = 2))
        }
        info.attachments.forEach { it.mailId = info.mailEntity.mailId; it.attachmentId = 0; it.attachmentId = accountDao.insertAttachment(it) }
    }

    /** The outbox mails whose sending failed (state 1 in their json). */
    fun getSendFailedMails(): LiveData<List<MailDetailInfo>> = liveData(Dispatchers.IO) {
        emit(accountDao.getToBeSentMails(accountKey).filter { it.mailEntity.json?.let { json -> JSONObject(json).optInt("state") == 1 } == true })
    }

    /** Sends the stored mail [mailId] (one that failed) again. */
    fun resendMail(mailId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val info = accountDao.getMail(mailId) ?: return@launch
            accountDao.deleteMails(listOf(mailId))
            info.mailEntity.json = null
            sendMail(info)
        }
    }

    private fun messagesOf(mails: List<MailEntity>, folderName: String): List<Message> =
        LocalMailStore.uidFolder(folderName)?.getMessagesByUID(mails.map { it.uid }.toLongArray())?.filterNotNull().orEmpty()

    private fun setFlag(mails: List<MailEntity>, flag: Flags.Flag, set: Boolean) = try {
        mails.groupBy { it.folderName }.forEach { (folderName, inFolder) ->
            messagesOf(inFolder.filter { it.uid > 0 }, folderName).forEach { it.setFlag(flag, set) }
        }
    } catch (e: Exception) {
        UiUtils.log("setFlag: $e")
    }

    private fun move(mails: List<MailEntity>, folder: String) {
        mails.groupBy { it.folderName }.forEach { (from, inFolder) ->
            try {
                val source = MailSessionManager.getFolder(Folder.READ_WRITE, from) as? IMAPFolder
                val target = MailSessionManager.getFolder(Folder.READ_WRITE, folder)
                if (source != null && target != null) {
                    val withUid = inFolder.filter { it.uid > 0 }
                    val found = LocalMailStore.uidFolder(from)?.getMessagesByUID(withUid.map { it.uid }.toLongArray())?.toList().orEmpty()
                    val uids = source.moveUIDMessages(found.filterNotNull().toTypedArray(), target)
                    var moved = 0
                    withUid.forEachIndexed { i, mail -> accountDao.updateUid(mail.mailId, if (found.getOrNull(i) != null) (uids?.getOrNull(moved++)?.uid ?: 0) else 0) }
                }
            } catch (e: Exception) {
                UiUtils.log("move: $e")
            }
            accountDao.moveToFolder(folder, accountKey, inFolder.map { it.mailId })
            inFolder.forEach { it.folderName = folder }
        }
    }

    private fun realDelete(mails: List<MailEntity>, folder: String) {
        try {
            messagesOf(mails.filter { it.uid > 0 }, folder).forEach { it.setFlag(Flags.Flag.DELETED, true) }
            MailSessionManager.getFolder(Folder.READ_WRITE, folder)?.expunge()
        } catch (e: Exception) {
            UiUtils.log("realDelete: $e")
        }
        accountDao.deleteMails(mails.map { it.mailId })
        mailDeletedLiveData.post(mails.map { it.mailId })
    }
}

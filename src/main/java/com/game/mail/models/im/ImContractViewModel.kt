package com.game.mail.models.im

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** One contact's conversation with the account; the list of conversations. */
class Conversation(val contractEntity: ContractEntity, val lastMail: MailEntity?, val unreadCount: Int)

/** Pinned conversations first, then the one with the latest mail. */
object ImSorter : (Any?, Any?) -> Int {
    override fun invoke(a: Any?, b: Any?): Int {
        val first = a as Conversation
        val second = b as Conversation
        if (first.contractEntity.isTop != second.contractEntity.isTop) return if (first.contractEntity.isTop) -1 else 1
        return (second.lastMail?.sentDate ?: 0L).compareTo(first.lastMail?.sentDate ?: 0L)
    }
}

/** The IM side of the mails: conversations per contact and the messages of one, a page at a time. */
class ImContractViewModel : BaseViewModel() {
    /** The loaded messages of the contact, newest first (the chat's reversed layout draws the first at the bottom). */
    val messages = MutableLiveData<List<MailDetailInfo>>()
    val conversations = MutableLiveData<List<Conversation>>()
    private val loadMutex = Mutex()

    fun getContract(contractId: Long): LiveData<ContractEntity?> = liveData(Dispatchers.IO) { emit(accountDao.getContract(contractId)) }

    fun loadConversations() {
        viewModelScope.launch(Dispatchers.IO) {
            val key = AppConfig.accountKey
            val list = accountDao.getConversationContracts(key).map { contract ->
                val mails = accountDao.getContractMails(key, contract.contractId, Int.MAX_VALUE, 0)
                Conversation(contract, mails.firstOrNull()?.mailEntity, mails.count { !it.mailEntity.isReaded })
            }
            conversations.postValue(list.sortedWith(ImFunctionComparator(ImSorter) as Comparator<Conversation>))
        }
    }

    /** The newest page when [isFirst], else the page before the loaded messages. */
    fun loadMoreMessages(isFirst: Boolean, contractId: Long) {
        viewModelScope.launch {
            loadMutex.withLock {
                val loaded = if (isFirst) emptyList() else messages.value.orEmpty()
                val page = withContext(Dispatchers.IO) { accountDao.getContractMails(AppConfig.accountKey, contractId, PAGE_SIZE, loaded.size) }
                messages.value = loaded + page
            }
        }
    }

    /** Drops the contact's messages from the conversation; the mails stay in their folders. Emits whether any was dropped. */
    fun clearConversation(contractId: Long): LiveData<Boolean> = liveData(Dispatchers.IO) {
        val cleared = accountDao.clearConversation(contractId)
        messages.postValue(emptyList())
        emit(cleared > 0)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

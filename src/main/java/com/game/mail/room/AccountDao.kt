/*
 * Room access for the mail side. It covers accounts (AccountEntity read as AccountView with its
 * relations, and MailAccountEntity rows by uid), mails filtered by account key and folder,
 * contacts linked to mails through MailContractEntity, attachments, and search history. Queries
 * that return AccountView or MailDetailInfo are marked @Transaction, so the row and its related
 * rows are read together. Sender and recipient search return only mail ids, which resolveMails
 * then turns into folder-filtered mails. Content and subject search return the mails directly.
 */
package com.game.mail.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.room.entity.MailContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.room.entity.SearchHistoryEntity

/** Accounts, stored mails and search history. `key` is the account key the mails are stored under. */
@Dao
interface AccountDao {
    // accounts
    @Transaction
    @Query("select * from AccountEntity where account = :account")
    fun findAccountView(account: String): AccountView?

    @Transaction
    @Query("select * from AccountEntity where gameUID = :uid and gameUID > 0 limit 1")
    fun getAccountView(uid: Long): AccountView?

    @Transaction
    @Query("select * from AccountEntity where accountId = :accountId")
    fun getAccountViewById(accountId: Long): AccountView?

    @Transaction
    @Query("select * from AccountEntity order by accountId")
    fun getAccountViews(): List<AccountView>

    /**
     * Matches by primary key; returns the number of rows changed, 0 when the account is missing.
     */
    @Update
    fun update(account: AccountEntity): Int

    /**
     * REPLACE deletes a row with the same key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: MailAccountEntity)

    /**
     * Returns the new row id; an existing row with the same key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccount(account: AccountEntity): Long

    /**
     * 0 means no such account is stored.
     */
    @Query("select count(*) from AccountEntity where accountId = :accountId")
    fun countByAccountId(accountId: Long): Int

    /**
     * Deletes only the account row; its mails are removed through deleteByAccount.
     */
    @Query("delete from AccountEntity where accountId = :accountId")
    fun deleteAccount(accountId: Long): Int

    /**
     * Every stored row, with no order given.
     */
    @Query("select * from MailAccountEntity")
    fun getMailAccounts(): List<MailAccountEntity>

    /**
     * Returns the number of rows deleted.
     */
    @Query("delete from MailAccountEntity where uid = :uid")
    fun deleteByUid(uid: Long): Int

    /**
     * Changes only the welcome flag of that uid's rows.
     */
    @Query("update MailAccountEntity set readWelcomeMail = :read where uid = :uid")
    fun updateWelcomeMailRead(uid: Long, read: Boolean): Int

    // mails
    @Query("delete from MailEntity where account = :account")
    fun deleteByAccount(account: String): Int

    /**
     * Covers every account, unlike getLocalMails.
     */
    @Transaction
    @Query("select * from MailEntity where folderName = :folder order by sentDate desc")
    fun getMailsByFolder(folder: String): List<MailDetailInfo>

    /**
     * Newest first by sentDate.
     */
    @Transaction
    @Query("select * from MailEntity where folderName = :folder and account = :key order by sentDate desc")
    fun getLocalMails(folder: String, key: String): List<MailDetailInfo>

    /**
     * Same as getLocalMails but only mails whose read flag equals isRead.
     */
    @Transaction
    @Query("select * from MailEntity where folderName = :folder and account = :key and isReaded = :isRead order by sentDate desc")
    fun queryMailsByReadState(folder: String, key: String, isRead: Boolean): List<MailDetailInfo>

    /**
     * The folder name is a literal here and must equal the value stored in folderName.
     */
    @Transaction
    @Query("select * from MailEntity where folderName = 'FOLDER_DRAFT' and account = :key order by sentDate desc")
    fun getDraftMails(key: String): List<MailDetailInfo>

    /**
     * Oldest first, so queued mails come out in the order they were queued.
     */
    @Transaction
    @Query("select * from MailEntity where folderName = 'FOLDER_SENDING' and account = :key order by sentDate")
    fun getToBeSentMails(key: String): List<MailDetailInfo>

    /**
     * ifnull turns "no mails" into 0, so the result is always a number.
     */
    @Query("select ifnull(max(uid), 0) from MailEntity where folderName = :folder and account = :key")
    fun getLastUid(folder: String, key: String): Long

    /** a mail fetched from the server (FetchService) */
    @Insert
    fun insertMail(mail: MailEntity): Long

    /**
     * Limited to the account key; ids that belong to other accounts stay where they are.
     */
    @Query("update MailEntity set folderName = :folder where account = :key and mailId in (:mailIds)")
    fun moveToFolder(folder: String, key: String, mailIds: List<Long>): Int

    /**
     * No account filter: the ids alone decide which mails change.
     */
    @Query("update MailEntity set isFavorite = :starred where mailId in (:mailIds)")
    fun setStarred(mailIds: List<Long>, starred: Boolean): Int

    /**
     * Starred (or unstarred) mails from every folder except sending and draft.
     */
    @Transaction
    @Query("select * from MailEntity where account = :key and isFavorite = :starred and folderName not in ('FOLDER_SENDING', 'FOLDER_DRAFT') order by sentDate desc")
    fun getStarredMails(key: String, starred: Boolean): List<MailDetailInfo>

    /**
     * Like setStarred, matched by id only.
     */
    @Query("update MailEntity set isReaded = :read where mailId in (:mailIds)")
    fun setRead(mailIds: List<Long>, read: Boolean): Int

    /**
     * json may be null, which clears the column.
     */
    @Query("update MailEntity set json = :json where mailId = :mailId")
    fun updateMailJson(mailId: Long, json: String?): Int

    /**
     * Returns the number of rows changed.
     */
    @Query("update MailEntity set uid = :uid where mailId = :mailId")
    fun updateUid(mailId: Long, uid: Long): Int

    /**
     * Removes only MailEntity rows; this statement does not touch link or attachment rows.
     */
    @Query("delete from MailEntity where mailId in (:mailIds)")
    fun deleteMails(mailIds: List<Long>): Int

    /**
     * Null when no mail has this id.
     */
    @Transaction
    @Query("select * from MailEntity where mailId = :mailId")
    fun getMail(mailId: Long): MailDetailInfo?

    @Transaction
    @Query("select * from MailEntity where folderName = :folder and account = :key and uid = :uid limit 1")
    fun getMailByUid(folder: String, key: String, uid: Long): MailDetailInfo?

    // contacts and attachments of stored mails (the user's own accounts, recipients of their mails, are no contacts, in any case of the address)
    @Query("select * from ContractEntity where mailAddress collate nocase not in (select account from AccountEntity)")
    fun getContracts(): List<ContractEntity>

    /**
     * Null when no contact has this id.
     */
    @Query("select * from ContractEntity where contractId = :contractId")
    fun getContract(contractId: Long): ContractEntity?

    @Update
    fun updateContract(contract: ContractEntity): Int

    /** the contacts that have exchanged mails with the account */
    @Query("select * from ContractEntity where mailAddress collate nocase not in (select account from AccountEntity) and contractId in (select l.contractId from MailContractEntity l join MailEntity m on m.mailId = l.mailId where m.account = :key)")
    fun getConversationContracts(key: String): List<ContractEntity>

    /** one contact's mails with the account, newest first */
    @Transaction
    @Query("select * from MailEntity where account = :key and mailId in (select mailId from MailContractEntity where contractId = :contractId) order by sentDate desc limit :limit offset :offset")
    fun getContractMails(key: String, contractId: Long, limit: Int, offset: Int): List<MailDetailInfo>

    /** the account's mails that carry attachments (of one contact, or of all with contractId 0), newest first */
    @Transaction
    @Query("select * from MailEntity where account = :key and containsAttachments = 1 and (:contractId = 0 or mailId in (select mailId from MailContractEntity where contractId = :contractId)) order by sentDate desc")
    fun getAttachmentMails(key: String, contractId: Long): List<MailDetailInfo>

    /**
     * Removes only the links; the contact and the mails remain.
     */
    @Query("delete from MailContractEntity where contractId = :contractId")
    fun clearConversation(contractId: Long): Int

    /**
     * Uses plain = on the address, not the collate nocase of getContracts.
     */
    @Query("select * from ContractEntity where mailAddress = :address limit 1")
    fun findContract(address: String): ContractEntity?

    @Insert
    fun insertContract(contract: ContractEntity): Long

    /**
     * Links one mail to one contact; returns the link's row id.
     */
    @Insert
    fun insertMailContract(link: MailContractEntity): Long

    /**
     * Returns the new attachment's row id.
     */
    @Insert
    fun insertAttachment(attachment: AttachmentEntity): Long

    /** the account's attachments that have a file on this device (of one contact's mails, or of all with contractId 0), newest first */
    @Query("select * from AttachmentEntity where account = :key and filePath != '' and (:contractId = 0 or mailId in (select mailId from MailContractEntity where contractId = :contractId)) order by receivedDate desc")
    fun getAttachmentFiles(key: String, contractId: Long): List<AttachmentEntity>

    /**
     * Null when no attachment has this id.
     */
    @Query("select * from AttachmentEntity where attachmentId = :attachmentId")
    fun getAttachment(attachmentId: Long): AttachmentEntity?

    @Query("update AttachmentEntity set filePath = :filePath where attachmentId = :attachmentId")
    fun updateAttachmentPath(attachmentId: Long, filePath: String): Int

    // search
    @Transaction
    @Query("select * from MailEntity where account = :key and folderName in (:folders) and content like '%' || :keyword || '%' order by sentDate desc")
    fun searchByContent(keyword: String, key: String, folders: List<String>): List<MailDetailInfo>

    /**
     * In LIKE, % and _ typed in keyword act as wildcards, and SQLite ignores case only for ASCII
     * letters.
     */
    @Transaction
    @Query("select * from MailEntity where account = :key and folderName in (:folders) and subject like '%' || :keyword || '%' order by sentDate desc")
    fun searchSubjects(keyword: String, key: String, folders: List<String>): List<MailDetailInfo>

    /** ids of the account's mails whose sender's address or nickname contains [keyword] */
    @Query("select distinct m.mailId from MailEntity m join MailSenderView l on l.mailId = m.mailId join ContractEntity c on c.contractId = l.contractId where m.account = :key and (c.mailAddress like '%' || :keyword || '%' or c.nickName like '%' || :keyword || '%')")
    fun searchSenders(keyword: String, key: String): List<Long>

    /** ids of the account's mails that have a recipient whose address or nickname contains [keyword] */
    @Query("select distinct m.mailId from MailEntity m join MailRecipientView l on l.mailId = m.mailId join ContractEntity c on c.contractId = l.contractId where m.account = :key and (c.mailAddress like '%' || :keyword || '%' or c.nickName like '%' || :keyword || '%')")
    fun searchRecipients(keyword: String, key: String): List<Long>

    /**
     * Second step of sender and recipient search: keeps the ids whose mail lies in one of folders,
     * newest first.
     */
    @Transaction
    @Query("select * from MailEntity where mailId in (:mailIds) and folderName in (:folders) order by sentDate desc")
    fun resolveMails(mailIds: List<Long>, folders: List<String>): List<MailDetailInfo>

    // search history
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: SearchHistoryEntity): Long

    /**
     * Deletes only that keyword for that account.
     */
    @Query("delete from SearchHistoryEntity where keyword = :keyword and account = :key")
    fun deleteHistory(keyword: String, key: String): Int

    /**
     * Newest search first.
     */
    @Query("select * from SearchHistoryEntity where account = :account order by insertTime desc")
    fun getSearchHistory(account: String): List<SearchHistoryEntity>
}

/*
 * Tests the mail AccountDao against the shared MailDatabase, filling tables with raw SQL so that
 * rows have fixed ids. Before each test, fill() clears every table and loads four mails across two
 * accounts and two folders, two contacts, and the links between mails and contacts. The tests then
 * check folder and read-state filters, ordering, sender and recipient joins, folder-limited
 * searches, starring, search history and the account view. The instance is shared, so rows from an
 * earlier test would remain if clearAllTables did not run first.
 */
package com.game.mail.room

import androidx.room.RoomDatabase
import com.game.mail.room.entity.SearchHistoryEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class AccountDaoTest {
    private val db = MailDatabase.instance
    private val dao = db.accountDao()

    /**
     * Runs raw SQL on the writable database and binds args as positional parameters.
     */
    private fun RoomDatabase.sql(sql: String, vararg args: Any) = openHelper.writableDatabase.execSQL(sql, args)

    /**
     * Inserts one mail with uid set to id × 10, so mail 2 gets uid 20. messageNum, receivedDate
     * and every flag except isReaded are stored as zero.
     */
    private fun mail(id: Long, account: String, folder: String, read: Boolean, subject: String, content: String, sent: Long) =
        db.sql("insert into MailEntity (mailId, account, folderName, uid, messageNum, subject, abstractStr, content, sentDate, receivedDate, isFavorite, isReaded, containsAttachments, delayedOperation) values (?,?,?,?,0,?,'',?,?,0,0,?,0,0)",
            id, account, folder, id * 10, subject, content, sent, if (read) 1 else 0)

    /**
     * Links a mail to a contact. Type 1 marks the sender and type 2 a recipient, as the sender and
     * recipient checks below show.
     */
    private fun link(mailId: Long, contractId: Long, type: Int) =
        db.sql("insert into MailContractEntity (mailId, contractId, type) values (?,?,?)", mailId, contractId, type)

    @Before
    fun fill() {
        db.clearAllTables()
        mail(1, "me", "INBOX", true, "Invoice May", "please pay", 100)
        mail(2, "me", "INBOX", false, "Lunch", "pizza at noon", 200)
        mail(3, "me", "Trash", false, "Old", "pay later", 50)
        mail(4, "other", "INBOX", false, "Invoice June", "pay", 300)
        db.sql("insert into ContractEntity (contractId, mailAddress, nickName, imIsNotification, isTop, isStar) values (7,'bob@x.com','Bob',0,0,0), (8,'ann@y.com','Ann',0,0,0)")
        // Mail 1 goes from Bob to Ann, mail 2 comes from Ann, and mail 4, in the other account,
        // comes from Bob.
        link(1, 7, 1); link(1, 8, 2); link(2, 8, 1); link(4, 7, 1)
    }

    @Test
    fun mailsByFolderAndReadState() = runBlocking {
        // The list is newest first by sentDate: mail 2 (200) comes before mail 1 (100). Mail 3 is
        // in Trash and mail 4 belongs to "other".
        assertEquals(listOf(2L, 1L), dao.getLocalMails("INBOX", "me").map { it.mailEntity.mailId })
        assertEquals(listOf(2L), dao.queryMailsByReadState("INBOX", "me", false).map { it.mailEntity.mailId })
        assertEquals(listOf(1L), dao.queryMailsByReadState("INBOX", "me", true).map { it.mailEntity.mailId })
        assertEquals(listOf(3L), dao.getMailsByFolder("Trash").map { it.mailEntity.mailId })
        // This is the highest uid among me's INBOX mails: mail 2's uid of 20.
        assertEquals(20L, dao.getLastUid("INBOX", "me"))
        // last() of the newest-first list is the oldest mail, mail 1.
        val first = dao.getLocalMails("INBOX", "me").last()
        assertEquals("bob@x.com", first.fromAddress.single().contractEntity?.mailAddress)
        assertEquals(listOf("ann@y.com"), first.contracts.map { it.mailAddress })
        // Moving mail 2 into FOLDER_SENDING makes it the only mail waiting to be sent.
        dao.moveToFolder("FOLDER_SENDING", "me", listOf(2L))
        assertEquals(listOf(2L), dao.getToBeSentMails("me").map { it.mailEntity.mailId })
    }

    @Test
    fun searchBySenderRecipientSubjectAndContent() = runBlocking {
        val folders = listOf("INBOX", "Sent")
        // searchSenders finds contacts for me, and resolveMails keeps their mails that lie in the
        // given folders. "bob" matches an address and "Ann" a nickname. Mail 4 is also from Bob
        // but belongs to another account.
        assertEquals(listOf(1L), dao.resolveMails(dao.searchSenders("bob", "me"), folders).map { it.mailEntity.mailId })
        assertEquals(listOf(2L), dao.resolveMails(dao.searchSenders("Ann", "me"), folders).map { it.mailEntity.mailId })
        // Ann is a recipient only on mail 1. On mail 2 she is the sender, so mail 2 is not
        // returned.
        assertEquals(listOf(1L), dao.resolveMails(dao.searchRecipients("ann", "me"), folders).map { it.mailEntity.mailId })
        // "invoice" matches "Invoice May" regardless of case. "Invoice June" belongs to the other
        // account.
        assertEquals(listOf(1L), dao.searchSubjects("invoice", "me", folders).map { it.mailEntity.mailId })
        // mail 3 also says "pay", but lies in Trash
        assertEquals(listOf(1L), dao.searchByContent("pay", "me", folders).map { it.mailEntity.mailId })
    }

    @Test
    fun starAndSearchHistory() = runBlocking {
        // Mails 1 and 3 are starred. Mail 2 is not in the list, so it stays unstarred.
        dao.setStarred(listOf(1L, 3L), true)
        assertTrue(dao.getLocalMails("INBOX", "me").single { it.mailEntity.mailId == 1L }.mailEntity.isFavorite)
        assertEquals(listOf(false), dao.queryMailsByReadState("INBOX", "me", false).map { it.mailEntity.isFavorite })

        dao.insert(SearchHistoryEntity("a", "me", 1))
        dao.insert(SearchHistoryEntity("b", "me", 2))
        // Keyword "a" is saved twice, yet the history lists it once and first, ahead of "b",
        // because its latest save is the newest. The "other" entry is left out.
        dao.insert(SearchHistoryEntity("a", "me", 3))
        dao.insert(SearchHistoryEntity("c", "other", 4))
        assertEquals(listOf("a", "b"), dao.getSearchHistory("me").map { it.keyword })
        dao.deleteHistory("a", "me")
        assertEquals(listOf("b"), dao.getSearchHistory("me").map { it.keyword })
    }

    @Test
    fun currentAccountView() = runBlocking {
        // The account row's gameUID of 55 joins the MailAccountEntity row with uid 55, which
        // supplies vipId 2.
        db.sql("insert into AccountEntity (accountId, account, parentAccount, password, nickname, protocolType, host, port, isSSL, smtpHost, smtpPort, smtpIsSSL, sign, signOpen, changeSign, gameUID, isReceiveMail) values (1,'me@mail.com','me','','Me','IMAP','',993,1,'',465,1,'',0,0,55,1)")
        db.sql("insert into MailAccountEntity (uid, token, secret, mobile, countryCode, safeSwitch, isVip, vipId, vipExpireAt, randomAddress, readWelcomeMail, accountNickName, icon, iconColor) values (55,'t','s','','',0,1,2,0,'',0,'','','')")
        val view = dao.findAccountView("me@mail.com")!!
        assertEquals("Me", view.nickname)
        assertEquals(2, view.mailAccountEntity?.vipId)
        assertNull(dao.findAccountView("nobody@mail.com"))

        // The welcome-mail flag is updated by that same uid and read back through getAccountView.
        dao.updateWelcomeMailRead(55, true)
        assertTrue(dao.getAccountView(55)!!.mailAccountEntity!!.readWelcomeMail)
    }
}

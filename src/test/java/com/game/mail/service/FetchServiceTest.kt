/*
 * Runs FetchService against a local GreenMail server. The test stores an account row that points
 * at that server, saves the account keys in prefs, delivers one mail, starts the service and polls
 * the database until the mail appears. It then checks which addresses became contacts and that a
 * second fetch stores nothing. After each test, AppConfig is reset and the server is closed.
 */
package com.game.mail.service

import app.config.AppConfig
import app.config.TestMailServer
import com.game.mail.room.MailDatabase
import com.game.mail.utils.PrefsHelper
import com.icegreen.greenmail.util.GreenMailUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class FetchServiceTest {
    private val server = TestMailServer()
    private val db = MailDatabase.instance

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    @Test
    fun storesNewInboxMailsOfTheSavedAccountOnce() {
        db.clearAllTables()
        val a = server.account("ann@localhost", "secret")
        // The protocol, hosts and ports come from the test server's account, so the service
        // connects there. isSSL is 1 for incoming mail and smtpIsSSL is 0.
        db.openHelper.writableDatabase.execSQL(
            "insert into AccountEntity (account, parentAccount, password, nickname, protocolType, host, port, isSSL, smtpHost, smtpPort, smtpIsSSL, sign, signOpen, changeSign, gameUID, isReceiveMail) values (?,'ann',?,'',?,?,?,1,?,?,0,'',0,0,0,1)",
            arrayOf(a.account, a.password, a.protocolType, a.host, a.port, a.smtpHost, a.smtpPort))
        // The full address and the short name "ann" are saved under these keys. Mails are then
        // stored and queried under "ann".
        PrefsHelper.putString("REAL_ACCOUNT_KEY", a.account, true)
        PrefsHelper.putString("ACCOUNT_KEY", "ann", true)
        // The mail is delivered through the server's SMTP setup to the address written in
        // capitals.
        GreenMailUtil.sendTextEmail("ANN@LOCALHOST", "bob@localhost", "Hi", "see you at noon", server.greenMail.smtp.serverSetup)

        // startCommand passes flags 0 and start id 1. Fetching does not finish inside this call,
        // so the test polls below.
        val service = Robolectric.buildService(FetchService::class.java).create().startCommand(0, 1).get()
        val dao = db.accountDao()
        // Polls every 100 ms for up to 15 s and stops as soon as a mail is stored.
        val deadline = System.currentTimeMillis() + 15000
        while (dao.getLocalMails("INBOX", "ann").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
        val stored = dao.getLocalMails("INBOX", "ann").map { it.mailEntity }
        assertEquals(listOf("Hi"), stored.map { it.subject })
        assertEquals("see you at noon", stored.single().content?.trim())
        // the sender is linked as a contact (the IM conversation), the account herself is not, her address in capitals too
        assertEquals(listOf("bob@localhost"), dao.getConversationContracts("ann").map { it.mailAddress })
        assertEquals(listOf("bob@localhost"), dao.getContracts().map { it.mailAddress })
        // the next poll finds nothing above the stored UID
        assertEquals(0, service.fetchNewMails())
        // onDestroy is called by hand so the service shuts down before stop() closes the server.
        service.onDestroy()
    }
}

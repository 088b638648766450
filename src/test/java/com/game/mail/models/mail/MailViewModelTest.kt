/*
 * Drives MailViewModel against a GreenMail server started by TestMailServer and checks the results
 * in two places: the server's IMAP folders and the Room tables read through the account DAO. Each
 * test signs in first, then calls a view-model method whose work runs off the test thread, so
 * every check polls with waitFor until Room or the server catches up. The After hook resets
 * AppConfig and closes the server so that no session or account carries into the next test.
 */
package com.game.mail.models.mail

import app.config.waitFor
import android.os.Looper
import app.config.AppConfig
import app.config.MailSessionManager
import app.config.TestMailServer
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.viewmodel.SendFailedState
import com.icegreen.greenmail.util.GreenMailUtil
import java.net.ServerSocket
import javax.mail.Flags
import javax.mail.Folder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class MailViewModelTest {
    /**
     * A new GreenMail server for each test instance, closed again in stop.
     */
    private val server = TestMailServer()
    /**
     * DAO of the shared Room database; the tests read through it what the view model stored.
     */
    private val dao = MailDatabase.instance.accountDao()

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    /**
     * Opens the named folder read-only on the connected store only if it is not open yet, so
     * repeated calls reuse the open folder; it throws if no store is connected.
     */
    private fun serverFolder(name: String) = MailSessionManager.getConnectedStore()!!.getFolder(name).apply { if (!isOpen) open(Folder.READ_ONLY) }

    /**
     * Builds an unsaved mail with subject "Lunch" and an HTML body, addressed to one recipient, in
     * the shape sendMail takes.
     */
    private fun mailTo(address: String) = MailDetailInfo().apply {
        mailEntity = MailEntity(subject = "Lunch", content = "<p>at noon</p>")
        contracts = mutableListOf(ContractEntity(mailAddress = address))
    }

    @Test
    fun loadsTheInboxThenStarsMovesAndDeletesOnTheServerAndInRoom() {
        server.signIn()
        GreenMailUtil.sendTextEmail("ann@localhost", "bob@localhost", "One", "first", server.greenMail.smtp.serverSetup)
        GreenMailUtil.sendTextEmail("ann@localhost", "bob@localhost", "Two", "second", server.greenMail.smtp.serverSetup)
        // Deleting moves mail to a "Deleted" folder on the server, so that folder is created
        // before the view model runs.
        MailSessionManager.getConnectedStore()!!.getFolder("Deleted").create(Folder.HOLDS_MESSAGES)
        val vm = MailViewModel()

        vm.getAllMail()
        waitFor { dao.getLocalMails("INBOX", "ann").size == 2 }
        // Sorted by uid because the DAO's order is not relied on; the mail sent first gets the
        // lower uid.
        val (one, two) = dao.getLocalMails("INBOX", "ann").sortedBy { it.mailEntity.uid }
        assertEquals(listOf("One", "Two"), listOf(one.mailEntity.subject, two.mailEntity.subject))
        assertEquals("bob@localhost", one.fromAddress.single().contractEntity?.mailAddress)

        vm.updateFavorite(one.mailEntity, true)
        waitFor { dao.getStarredMails("ann", true).map { it.mailEntity.subject } == listOf("One") }
        waitFor { serverFolder("INBOX").messages.single { it.subject == "One" }.isSet(Flags.Flag.FLAGGED) }

        vm.deleteMails(two.mailEntity)
        waitFor { dao.getLocalMails("Deleted", "ann").map { it.mailEntity.subject } == listOf("Two") }
        assertEquals(listOf("Two"), serverFolder("Deleted").messages.map { it.subject })
        // The move can leave the original in INBOX flagged DELETED until it is expunged, so
        // flagged copies are filtered out.
        assertEquals(listOf("One"), serverFolder("INBOX").messages.filter { !it.isSet(Flags.Flag.DELETED) }.map { it.subject })

        // deleting from the deleted folder deletes for good
        vm.deleteMails(dao.getLocalMails("Deleted", "ann").single().mailEntity)
        waitFor { dao.getLocalMails("Deleted", "ann").isEmpty() }
        assertEquals(0, serverFolder("Deleted").messageCount)
    }

    @Test
    fun sendsThroughSmtp() {
        server.signIn()
        val vm = MailViewModel()
        vm.sendMail(mailTo("bob@localhost"))
        waitFor { dao.getLocalMails("FOLDER_LOCAL_SENT", "ann").isNotEmpty() }
        assertEquals(listOf("Lunch"), server.greenMail.receivedMessages.map { it.subject })
        assertEquals("ann@localhost", server.greenMail.receivedMessages.single().from.single().toString())
        assertEquals(1, dao.getLocalMails("FOLDER_LOCAL_SENT", "ann").size)
    }

    @Test
    fun aFailedSendIsReportedAndKeptAsFailed() {
        // Takes a free port and closes it at once, so nothing listens there, the SMTP connection
        // is refused and the send fails.
        server.signIn { smtpPort = ServerSocket(0).use { it.localPort } } // no SMTP server there
        val vm = MailViewModel()
        var state: Any? = null
        vm.sendState.observeForever { state = it }
        vm.sendMail(mailTo("bob@localhost"))
        waitFor { state is SendFailedState }
        // The failed mail stays among the mails to be sent, and its id is the one the failed state
        // carries.
        val failed = dao.getToBeSentMails("ann").single().mailEntity
        assertEquals(SendFailedState(failed.mailId), state)
        assertEquals(1, JSONObject(failed.json!!).getInt("state"))
    }
}

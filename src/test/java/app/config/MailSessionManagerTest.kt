/*
 * Runs MailSessionManager against a GreenMail server. A mail sent over SMTP to its own account is
 * read back from the IMAP inbox, and a wrong password yields no session. After each test,
 * AppConfig is reset and the server closed.
 */
package app.config

import com.game.mail.room.entity.AccountView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import javax.mail.Message
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class MailSessionManagerTest {
    private val server = TestMailServer()

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    @Test
    fun sendsThroughSmtpAndReadsTheInboxOverImap() {
        val account = server.account("ann@localhost", "secret")
        // getSession takes no account, so the tests set the current one in AppConfig first.
        AppConfig.currentAccountView = AccountView().apply { accountEntity = account }
        val session = MailSessionManager.createSession(account)
        assertEquals("IMAP", account.protocolType)

        val mail = MimeMessage(session).apply {
            setFrom(InternetAddress("ann@localhost"))
            setRecipient(Message.RecipientType.TO, InternetAddress("ann@localhost"))
            subject = "Hello"
            setText("first mail")
        }
        MailSessionManager.createTransport(account).use { it.sendMessage(mail, mail.allRecipients) }
        // Delivery is asynchronous, so the test waits up to 5 s for one mail before reading the
        // inbox.
        server.greenMail.waitForIncomingEmail(5000, 1)

        // Folder index 1 with the first name of FolderNames resolves to INBOX here.
        val inbox = MailSessionManager.getFolder(1, FolderNames.names[0])!!
        assertEquals("INBOX", inbox.fullName)
        assertEquals(listOf("Hello"), inbox.messages.map { it.subject })
    }

    @Test
    fun wrongPasswordGivesNoSession() {
        val account = server.account("bob@localhost", "secret").apply { password = "wrong" }
        AppConfig.currentAccountView = AccountView().apply { accountEntity = account }
        assertNull(MailSessionManager.getSession())
    }
}

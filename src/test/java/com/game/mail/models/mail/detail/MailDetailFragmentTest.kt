/*
 * Opens MailDetailFragment in a bare AppCompatActivity on a mail fetched from a GreenMail inbox,
 * then checks what the screen shows and what reaches the server and Room. openMail is the shared
 * setup: it signs in, delivers one mail and syncs the inbox through MailViewModel. It then waits
 * until opening has marked the mail read, because the later steps rely on the detail info being
 * loaded. The last test lists attachment rows straight from Room in AttachmentListFragment and
 * does not use the server.
 */
package com.game.mail.models.mail.detail

import app.config.waitFor
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.model.AttachmentModel
import app.config.AppConfig
import app.config.MailSessionManager
import app.config.TestMailServer
import com.game.mail.models.attachment.list.AttachmentListFragment
import com.game.mail.models.mail.MailViewModel
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.MailDatabase
import com.game.mail.utils.PrefsHelper
import com.icegreen.greenmail.util.GreenMailUtil
import java.io.File
import javax.mail.Flags
import javax.mail.Folder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class MailDetailFragmentTest {
    private val server = TestMailServer()
    private val dao = MailDatabase.instance.accountDao()

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    /** Signs ann in on GreenMail, puts one mail from bob in her inbox and opens it in the detail screen. */
    private fun openMail(): Pair<AppCompatActivity, MailDetailFragment> {
        server.signIn()
        GreenMailUtil.sendTextEmail("ann@localhost", "bob@localhost", "Lunch", "at noon", server.greenMail.smtp.serverSetup)
        MailViewModel().getAllMail()
        waitFor { dao.getLocalMails("INBOX", "ann").singleOrNull()?.contracts?.isNotEmpty() == true } // recipients are linked last
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MailDetailFragment().apply {
            // The fragment reads the Room id of the mail to show from its "mailId" argument.
            arguments = Bundle().apply { putLong("mailId", dao.getLocalMails("INBOX", "ann").single().mailEntity.mailId) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "MailDetailFragment")
            .addToBackStack("MailDetailFragment").commit()
        // Opening the mail marks it read, so this waits until the fragment's detail info is loaded
        // and updated.
        waitFor { fragment.detailInfo.mailEntity.isReaded }
        return activity to fragment
    }

    private fun inbox() = MailSessionManager.getConnectedStore()!!.getFolder("INBOX").apply { if (!isOpen) open(Folder.READ_ONLY) }

    @Test
    fun showsTheMailAndMarksItReadOnTheServer() {
        val (_, fragment) = openMail()
        // The body goes into the WebView as data with a base URL, and the Robolectric shadow
        // records the last such call.
        waitFor { shadowOf(fragment.binding.webView).lastLoadDataWithBaseURL?.data?.contains("at noon") == true }
        assertEquals("Lunch", fragment.binding.cardInfo.tvSubject.text.toString())
        assertEquals("bob@localhost", fragment.binding.cardInfo.tvFrom.text.toString())
        waitFor { inbox().messages.single().isSet(Flags.Flag.SEEN) }
        assertTrue(dao.getLocalMails("INBOX", "ann").single().mailEntity.isReaded)
    }

    @Test
    fun aQuickReplyGoesToTheSenderThroughSmtp() {
        val (_, fragment) = openMail()
        // A blank reply is tried first; the count of received messages below shows that it
        // produced no mail.
        fragment.sendReply(" ", true)
        fragment.sendReply("See you there", true)
        waitFor { server.greenMail.receivedMessages.any { it.subject == "Re: Lunch" } }
        val reply = server.greenMail.receivedMessages.single { it.subject == "Re: Lunch" }
        assertEquals("bob@localhost", (reply.allRecipients.single() as javax.mail.internet.InternetAddress).address)
        assertEquals(2, server.greenMail.receivedMessages.size) // the mail itself and one reply
    }

    @Test
    fun deletingTheMailMovesItToDeletedAndLeavesTheScreen() {
        val (activity, fragment) = openMail()
        // Created after the mail is opened and before the delete, because the delete moves the
        // mail into this server folder.
        MailSessionManager.getConnectedStore()!!.getFolder("Deleted").create(Folder.HOLDS_MESSAGES)
        RealDeleteFunction(fragment).invoke()
        // Once the delete is done, the fragment pops itself off the back stack.
        waitFor { activity.supportFragmentManager.findFragmentByTag("MailDetailFragment") == null }
        assertEquals(listOf("Lunch"), dao.getLocalMails("Deleted", "ann").map { it.mailEntity.subject })
    }

    @Test
    fun attachmentFilesAreListedByMonthAndDeletedFromTheDevice() {
        // Empties Room and sets the current account key, so the list reads only the two rows
        // inserted below.
        MailDatabase.instance.clearAllTables()
        PrefsHelper.putString("ACCOUNT_KEY", "ann", true)
        val file = File.createTempFile("report", ".pdf").apply { writeText("pdf") }
        dao.insertAttachment(AttachmentEntity().apply { account = "ann"; fileName = "report.pdf"; filePath = file.path; receivedDate = 1_700_000_000_000 })
        // This entry has no file path, so it is not listed among the downloaded files.
        dao.insertAttachment(AttachmentEntity().apply { account = "ann"; fileName = "not-downloaded.pdf" })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AttachmentListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.adapter.data.size == 2 }
        // Rows of type 1 are month headers and rows of type 2 are files; the entry without a path
        // gives no row, which leaves one header and one file.
        assertEquals(listOf(1 to "2023-11", 2 to "report.pdf"), fragment.adapter.data.map { it.type to if (it.type == 1) it.title else it.attachment.fileName })

        val row: AttachmentModel = fragment.adapter.data[1]
        // Acting on the file row deletes the file from the device and its Room row; with no files
        // left, the month header goes too and the list is empty.
        fragment.adapter.onItemAction(1, row)
        waitFor { fragment.adapter.data.isEmpty() }
        assertTrue(!file.exists())
        assertTrue(dao.getAttachmentFiles("ann", 0).isEmpty())
    }
}

/*
 * Checks the detail screen's actions on a mail that has an HTML body and a text attachment. It
 * covers reply-all with or without the attachment, starring, zoom, expanding, moving to another
 * folder, and what the links, the sender and the attachment rows open. receiveReport,
 * downloadedPicture and clickRow are top-level helpers that other tests in the package can call.
 * Each test starts from openReport, which signs in, delivers the mail, opens it, and waits until
 * the attachments are loaded and the reply bar is wired. Started activities are read from the
 * activity shadow, and each read takes the next one off its queue.
 */
package com.game.mail.models.mail.detail

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.MailSessionManager
import app.config.TestMailServer
import app.config.waitFor
import com.game.mail.dialogfragment.FolderPickerDialogFragment
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.mail.MailViewModel
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.widget.ASeekBar
import com.icegreen.greenmail.util.GreenMailUtil
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Multipart
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/** Signs ann@localhost in on the test server, as the other GreenMail tests do. */
/** Mails "Report" from bob to ann and carol with report.txt attached, and loads ann's inbox; gives its mail id. */
fun TestMailServer.receiveReport(): Long {
    // Built by hand because the attachment needs its own MIME part, which sendTextEmail does not
    // make.
    val message = MimeMessage(GreenMailUtil.getSession(greenMail.smtp.serverSetup)).apply {
        setFrom("bob@localhost")
        setRecipients(javax.mail.Message.RecipientType.TO, "ann@localhost, carol@localhost")
        subject = "Report"
        setContent(MimeMultipart().apply {
            // The HTML part carries a mailto link for the link test.
            addBodyPart(MimeBodyPart().apply { setText("see <a href=\"mailto:dan@localhost\">dan</a>", "utf-8", "html") })
            // Marked as an attachment so that the app stores it as one: named report.txt, with the
            // text body "figures".
            addBodyPart(MimeBodyPart().apply { setText("figures"); fileName = "report.txt"; disposition = MimeBodyPart.ATTACHMENT })
        })
    }
    GreenMailUtil.sendMimeMessage(message)
    val dao = MailDatabase.instance.accountDao()
    MailViewModel().getAllMail()
    val stored = { dao.getLocalMails("INBOX", "ann") }
    // The first lambda builds the failure message from what is stored; the wait ends once the
    // single inbox mail has its attachments linked.
    waitFor({ "stored: " + stored().map { "${it.mailEntity.subject} uid ${it.mailEntity.uid}, ${it.attachments.size} attachments" } }) { stored().singleOrNull()?.attachments?.isNotEmpty() == true }
    return stored().single().mailEntity.mailId
}

/** Writes hedge.png, a 2×2 picture, to the app's files; gives it as ann's attachment already downloaded, not yet stored. */
fun downloadedPicture(): AttachmentEntity {
    // Written to the app's files directory, so the path points at a real PNG: a 2×2 ARGB bitmap
    // compressed at quality 100.
    val png = java.io.File(RuntimeEnvironment.getApplication().filesDir, "hedge.png")
    png.outputStream().use { android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    // The entity holds the file's path and size but has no id or mail, because it is not inserted.
    return AttachmentEntity().apply { account = "ann"; fileName = png.name; filePath = png.path; size = png.length() }
}

/** Lays [list] out so its rows are those of its data now, then taps row [index] (or its view [id]). */
fun clickRow(list: RecyclerView, index: Int, id: Int = View.NO_ID) {
    // A RecyclerView that has never been laid out has no view holders, so it is measured at
    // exactly 1000 px wide and at most 2000 px high, then laid out at that height.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1000, list.measuredHeight)
    // Throws if row index has no view holder after layout, or if the row has no view with id.
    list.findViewHolderForAdapterPosition(index)!!.itemView.let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()
}

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class MailDetailJobsTest {
    private val server = TestMailServer()
    private val dao = MailDatabase.instance.accountDao()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    private fun openReport(): Pair<AppCompatActivity, MailDetailFragment> {
        server.signIn()
        val mailId = server.receiveReport()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MailDetailFragment().apply { arguments = Bundle().apply { putLong("mailId", mailId) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "MailDetailFragment").commit()
        // The reply-all listener is set only once the detail is bound, so both conditions together
        // mark the screen as ready to tap.
        waitFor { fragment.detailInfo.attachments.isNotEmpty() && fragment.binding.replyBar.btnReplyAll.hasOnClickListeners() }
        return activity to fragment
    }

    private fun serverFolder(name: String) = MailSessionManager.getConnectedStore()!!.getFolder(name).apply { if (!isOpen) open(Folder.READ_ONLY) }

    @Test
    fun replyAllAsksForTheAttachmentsAndSendsThemThroughSmtp() {
        val (activity, fragment) = openReport()
        fragment.binding.replyBar.btnReplyAll.performClick()
        // Row 1 of the dialog answers no, and the poster screen that opens gets an empty
        // attachment list.
        clickRow(choiceList(), 1)
        val without = shadowOf(activity).nextStartedActivity
        assertEquals(emptyList<String>(), without.getStringArrayListExtra(PosterActivity.KEY_ATTACHMENTS))

        fragment.binding.replyBar.btnReplyAll.performClick()
        // Row 0 answers yes; the recipients are the sender and the other addressee.
        clickRow(choiceList(), 0)
        val with = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("bob@localhost", "carol@localhost"), with.getStringArrayListExtra(PosterActivity.KEY_TO)) // not ann herself
        // Builds the poster screen from the intent the detail started, so the send goes through it
        // as a user's would.
        val poster = Robolectric.buildActivity(PosterActivity::class.java, with).setup().get()
        poster.binding.tvSend.performClick()
        waitFor { server.greenMail.receivedMessages.any { it.subject == "Re: Report" } }
        val reply = server.greenMail.receivedMessages.first { it.subject == "Re: Report" }
        val parts = reply.content as Multipart
        // Part 0 is the reply text and part 1 the attachment carried over, with its content
        // intact.
        assertEquals("report.txt", parts.getBodyPart(1).fileName)
        assertEquals("figures", GreenMailUtil.getBody(parts.getBodyPart(1)))
    }

    /** The list of the dialog that asks whether the attachments go along. */
    private fun choiceList() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.FrameLayout>(com.game.mail.R.id.custom)!!.getChildAt(0) as RecyclerView

    @Test
    fun starsZoomsExpandsAndMovesTheMailFromTheDetail() {
        val (_, fragment) = openReport()
        fragment.binding.replyBar.btnStar.performClick()
        // Starring must reach both the server flag and Room's starred list before the test goes
        // on.
        waitFor { serverFolder("INBOX").messages.single().isSet(Flags.Flag.FLAGGED) && dao.getStarredMails("ann", true).isNotEmpty() }
        assertEquals(listOf("Report"), dao.getStarredMails("ann", true).map { it.mailEntity.subject })

        fragment.binding.replyBar.btnZoom.performClick()
        val popup: PopupWindow = shadowOf(app).latestPopupWindow
        (popup.contentView as ASeekBar).listener!!.SeekBarChange(3)
        assertEquals(120, fragment.binding.webView.settings.textZoom)

        fragment.binding.cardInfo.ivArrow.performClick()
        assertTrue(fragment.isExpanded)

        // The move target has to exist on the server before the picker can move mail into it.
        MailSessionManager.getConnectedStore()!!.getFolder("Sent").create(Folder.HOLDS_MESSAGES)
        fragment.binding.replyBar.btnMore.performClick()
        // Runs the main looper so that the dialog fragment committed by the tap is attached and
        // can be found by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val picker = fragment.childFragmentManager.findFragmentByTag("MoreOperatorDialogFragment") as FolderPickerDialogFragment
        picker.dataBinding.sentItem.performClick()
        // Picking the Sent item moves the mail into Sent, both in Room and on the server.
        waitFor { dao.getLocalMails("Sent", "ann").size == 1 }
        assertEquals(listOf("Report"), serverFolder("Sent").messages.map { it.subject })
    }

    @Test
    fun linksTheSenderAndAnAttachmentOpenTheirScreens() {
        val (activity, fragment) = openReport()
        val started = shadowOf(activity)
        // Calls the WebView client's link handler directly with a minimal main-frame GET request
        // for url, as a tap on a link would.
        fun tapLink(url: String) = shadowOf(fragment.binding.webView).webViewClient.shouldOverrideUrlLoading(fragment.binding.webView,
            object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
        // The app handles a mailto link itself: the handler returns true and opens the poster
        // screen addressed to the link's address.
        assertTrue(tapLink("mailto:dan@localhost"))
        assertEquals(arrayListOf("dan@localhost"), started.nextStartedActivity.getStringArrayListExtra(PosterActivity.KEY_TO))
        // Any other URL is handed on in an ACTION_VIEW intent carrying the same address.
        tapLink("https://127.0.0.1/page")
        assertEquals(Intent.ACTION_VIEW to "https://127.0.0.1/page", started.nextStartedActivity.let { it.action to it.dataString })

        fragment.binding.cardInfo.tvFrom.performClick()
        val contact = started.nextStartedActivity
        assertEquals(ContractDetailActivity::class.java.name, contact.component?.className)
        assertEquals("bob@localhost", contact.getStringExtra(ContractDetailActivity.KEY_MAIL_ADDRESS))

        clickRow(fragment.binding.recyclerView, 1) // row 0 is the attachments' header
        val preview = started.nextStartedActivity
        assertEquals(AttachmentPreviewActivity::class.java.name, preview.component?.className)
        // The preview screen receives the mail's attachments as a parcelable list.
        assertEquals(listOf("report.txt"), preview.getParcelableArrayListExtra<AttachmentEntity>("attachments")!!.map { it.fileName })
    }
}

/*
 * Drives the attachment screens under Robolectric against a local TestMailServer, reading and
 * changing rows through MailDatabase's account DAO. Most tests start from report(), which signs in
 * and receives a "Report" mail so that its one attachment is stored. The preview, mail detail,
 * contact page and attachment list are then built as activities or fragments and tapped, with
 * waitFor polling until background work has landed. Action-sheet taps go through act(). After each
 * test AppConfig.reset() clears the shared state and the server is closed.
 */
package com.game.mail.models.attachment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import app.config.AppGlobals
import app.config.MailSessionManager
import app.config.TestMailServer
import app.config.resetFileProviderPaths
import app.config.layout
import app.config.waitFor
import com.game.mail.R
import com.game.mail.models.attachment.list.mail.AttachmentListFragment
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.detail.clickRow
import com.game.mail.models.mail.detail.downloadedPicture
import com.game.mail.models.mail.detail.receiveReport
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AttachmentEntity
import java.io.File
import javax.mail.Flags
import javax.mail.Folder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class AttachmentJobsTest {
    /**
     * A fresh server per test instance, closed in stop.
     */
    private val server = TestMailServer()
    private val dao = MailDatabase.instance.accountDao()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    /** The stored attachment of the received "Report" mail. */
    private fun report(): AttachmentEntity {
        server.signIn()
        // single() fails the test if the mail has no attachment or more than one.
        return dao.getMail(server.receiveReport())!!.attachments.single()
    }

    /**
     * The attachments go into the intent as an ArrayList; setup() takes the activity through
     * create, start and resume.
     */
    private fun preview(vararg attachments: AttachmentEntity) = Robolectric.buildActivity(AttachmentPreviewActivity::class.java,
        AttachmentPreviewActivity.IntentBuilder.createIntent(app, arrayListOf(*attachments))).setup().get()

    /** Opens the save icon's action sheet and taps its action [index]. */
    private fun act(activity: AttachmentPreviewActivity, index: Int) {
        resetFileProviderPaths()
        activity.binding.ivSave.performClick()
        // The sheet is the custom view of the latest dialog: one LinearLayout whose children are
        // the actions in order, which the tests below use as 0 forward, 1 save, 2 open and 3
        // share.
        val sheet = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<FrameLayout>(R.id.custom)!!.getChildAt(0) as LinearLayout
        sheet.getChildAt(index).performClick()
        // Idling the main looper runs the work the click posted before the caller checks its
        // effects.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The save action writes into a GameMail folder inside this Downloads directory on
     * Robolectric's external storage.
     */
    private val downloads get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)

    @Test
    fun previewShowsTheAttachmentAndGoesToItsMail() {
        val attachment = report()
        val activity = preview(attachment)
        // The fields fill in asynchronously, so the file name being non-empty is the signal that
        // the preview has loaded.
        waitFor { activity.binding.i.text.isNotEmpty() }
        // In order: the file name, the sender and the mail's subject.
        assertEquals(listOf("report.txt", "bob@localhost", "Report"), listOf(activity.binding.i, activity.binding.a, activity.binding.h).map { it.text.toString() })
        activity.binding.goDetail.performClick()
        // Going to the mail starts its activity only after background work, so the test polls for
        // it instead of reading it at once.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(EmptyFragmentActivity::class.java.name, mail.component?.className)
        // The mail opens as MailDetailFragment inside EmptyFragmentActivity, with the mail id in
        // the argument bundle.
        assertEquals("MailDetailFragment", mail.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        assertEquals(attachment.mailId, mail.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getLong("mailId"))
        // the mail deleted there takes its attachment out of the preview, which then closes
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, mail).setup().get()
        // Idling lets the host commit its fragment so that it can be found by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val detail = host.supportFragmentManager.findFragmentByTag("MailDetailFragment") as MailDetailFragment
        // Deleting before the detail has loaded this mail would act on the wrong or empty entry.
        waitFor { detail.detailInfo.mailEntity.mailId == attachment.mailId }
        detail.binding.replyBar.btnDelete.performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun theActionSheetForwardsSavesOpensAndSharesTheAttachment() {
        val attachment = report()
        val activity = preview(attachment)
        val started = shadowOf(activity)
        act(activity, 0)
        // Forwarding hands PosterActivity the attachment's local file path.
        assertEquals(arrayListOf(attachment.filePath), started.nextStartedActivity.getStringArrayListExtra(PosterActivity.KEY_ATTACHMENTS))

        // Saving needs storage permission, so it is granted before action 1.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        act(activity, 1)
        val saved = File(downloads, "GameMail/report.txt")
        // "figures" is the report attachment's content; the save runs in the background, so the
        // test polls.
        waitFor { saved.exists() && saved.readText() == "figures" }

        act(activity, 2)
        // Open and share go through a chooser, so the real intent is its EXTRA_INTENT.
        val open = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        act(activity, 3)
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Share must send the same content uri that open viewed.
        assertEquals(Intent.ACTION_SEND to open.data, share.action to share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun aNameLeavingTheFolderIsNotSavedAndAFileNotDownloadedIsNotForwarded() {
        // A real file backs the first attachment, so only its name can stop the save.
        val file = File.createTempFile("escape", ".txt").apply { writeText("x") }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = preview(AttachmentEntity().apply { fileName = "../escape.txt"; filePath = file.path },
            AttachmentEntity().apply { fileName = "later.pdf" })
        act(activity, 1)
        // "../escape.txt" joined under GameMail would land directly in Downloads; nothing must be
        // written there.
        assertTrue(!File(downloads, "escape.txt").exists())

        activity.binding.viewPager.currentItem = 1
        act(activity, 1)
        assertTrue(!File(downloads, "GameMail/later.pdf").exists())
        act(activity, 0)
        // A null next activity means the forward action started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aReplyWithAttachmentsDownloadsTheOneNotYetOnTheDevice() {
        val attachment = report()
        // A blank path marks the attachment as missing from the device, so replying with
        // attachments must fetch it again.
        dao.updateAttachmentPath(attachment.attachmentId, "")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MailDetailFragment().apply { arguments = Bundle().apply { putLong("mailId", attachment.mailId) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        waitFor { fragment.detailInfo.attachments.isNotEmpty() }
        fragment.binding.replyBar.btnReply.performClick()
        // The reply button opens a dialog holding a RecyclerView of choices; row 0 is tapped.
        clickRow((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<FrameLayout>(R.id.custom)!!.getChildAt(0) as androidx.recyclerview.widget.RecyclerView, 0)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val path = shadowOf(activity).nextStartedActivity.getStringArrayListExtra(PosterActivity.KEY_ATTACHMENTS)!!.single()
        assertEquals("figures", File(path).readText())
        // The new download path is also written back to the attachment's row.
        assertEquals(path, dao.getAttachment(attachment.attachmentId)!!.filePath)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // the 1080×1920 window that layout() measures
    fun aContactsPageShowsItsAttachmentsAndMailsInTabs() {
        val attachment = report()
        // A second, picture attachment on the same mail, with its date and sender, so the
        // contact's tabs have one file and one image from this mail.
        dao.insertAttachment(downloadedPicture().apply { mailId = attachment.mailId; receivedDate = attachment.receivedDate; fromAddress = attachment.fromAddress }) // with the report
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val detail = MailDetailFragment().apply { arguments = Bundle().apply { putLong("mailId", attachment.mailId) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commit()
        waitFor { detail.detailInfo.attachments.isNotEmpty() }
        // Tapping the sender starts ContractDetailActivity; visible() attaches its window so
        // layout gives real sizes.
        detail.binding.cardInfo.tvFrom.performClick() // bob's page
        val page = Robolectric.buildActivity(ContractDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible()
        val contact = page.get()
        val pages = contact.supportFragmentManager
        // ViewPager2 tags its page fragments "f" plus the page id, so f0 is the first tab.
        waitFor { (pages.findFragmentByTag("f0") as? com.game.mail.models.attachment.list.AttachmentListFragment)?.adapter?.data?.size == 3 } // the month, report.txt and hedge.png
        val rows = (pages.findFragmentByTag("f0") as com.game.mail.models.attachment.list.AttachmentListFragment).binding.list
        layout(contact)
        // A view counts as shown only when part of it is on screen and its height is above zero.
        fun View.shown() = getGlobalVisibleRect(android.graphics.Rect()) && height > 0
        assertEquals(3, (0 until rows.childCount).count { rows.getChildAt(it).shown() }) // each row on the page, as tall as its content
        // Collects a view and all its descendants depth-first, so tabs can be found by their title
        // text.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        fun tab(title: String) = contact.binding.attachmentIndicator.all().first { (it as? TextView)?.text == title } as TextView
        tab(AppGlobals.language.imageStr).performClick()
        waitFor { (pages.findFragmentByTag("f1") as? com.game.mail.models.attachment.list.media.MediaListFragment)?.adapter?.items?.size == 1 }
        layout(contact)
        val images = pages.findFragmentByTag("f1") as com.game.mail.models.attachment.list.media.MediaListFragment
        val cell = images.binding.list.getChildAt(0)
        assertTrue(cell.shown())
        cell.performClick()
        assertEquals(listOf("hedge.png"), images.getItems().map { it.attachment.fileName })
        // ushr 24 leaves the colour's alpha byte; zero would mean a fully transparent title.
        assertTrue(listOf(AppGlobals.language.attachmentStr, AppGlobals.language.imageStr).all { tab(it).currentTextColor ushr 24 != 0 }) // titles stay readable
        tab(AppGlobals.language.allMailStr).performClick()
        waitFor { (pages.findFragmentByTag("f3") as? AttachmentListFragment)?.binding?.recyclerView?.adapter?.itemCount == 2 } // the month and the mail
        layout(contact)
        // Row 0 is the month title, so the mail is child 1.
        val mail = (pages.findFragmentByTag("f3") as AttachmentListFragment).binding.recyclerView.getChildAt(1)
        assertTrue(mail.findViewById<TextView>(R.id.tv_subject).run { text == "Report" && shown() })
        // The contact page is taken through its whole lifecycle so it does not outlive the test.
        page.pause().stop().destroy()
    }

    @Test
    fun mailsWithAttachmentsAreListedByMonthStarredAndOpened() {
        report()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AttachmentListFragment()
        // commitNow makes the fragment's binding exist before waitFor reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.binding.recyclerView.adapter?.itemCount == 2 } // the month's title and the mail
        val list = fragment.binding.recyclerView
        // Tapping the mail row opens its detail through EmptyFragmentActivity.
        clickRow(list, 1)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("MailDetailFragment", mail.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))

        // The same row's favourite icon stars the mail.
        clickRow(list, 1, R.id.iv_favorite)
        // The star is first stored for account "ann"…
        waitFor { dao.getStarredMails("ann", true).size == 1 }
        // …and then pushed to the server, where the only INBOX message must carry the FLAGGED
        // flag.
        waitFor { MailSessionManager.getConnectedStore()!!.getFolder("INBOX").apply { open(Folder.READ_ONLY) }.messages.single().isSet(Flags.Flag.FLAGGED) }
    }
}

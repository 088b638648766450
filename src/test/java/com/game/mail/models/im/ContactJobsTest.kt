package com.game.mail.models.im

import app.config.layout
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.config.AppConfig
import app.config.TestMailServer
import app.config.restartApp
import app.config.AppGlobals
import app.config.resetFileProviderPaths
import app.config.waitFor
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailContractEntity
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.PrefsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class ContactJobsTest {
    private val dao = MailDatabase.instance.accountDao()
    private val app = RuntimeEnvironment.getApplication()

    /** Signs in an IMAP account whose mail server is not reachable: the jobs here work on the stored mails. */
    @Before
    fun signIn() {
        // Clearing all tables keeps mails, contacts and ids from earlier tests out of the counts
        // checked here.
        MailDatabase.instance.clearAllTables()
        AppConfig.reset()
        // Receive and send both point at port 9 on the local host with SSL off.
        MailDatabase.instance.openHelper.writableDatabase.execSQL(
            "insert into AccountEntity (account, parentAccount, password, nickname, protocolType, host, port, isSSL, smtpHost, smtpPort, smtpIsSSL, sign, signOpen, changeSign, gameUID, isReceiveMail) values ('ann@localhost','ann','secret','','IMAP','127.0.0.1',9,0,'127.0.0.1',9,0,'',0,0,0,1)")
        // The full address and the short name "ann" (the account value the mails below carry) are
        // stored before restartApp, so the restarted app finds this account.
        PrefsHelper.putString("REAL_ACCOUNT_KEY", "ann@localhost", true)
        PrefsHelper.putString("ACCOUNT_KEY", "ann", true)
        restartApp()
    }

    /** The chats opened by the test, closed after it: a chat left open would redraw on a later test's app-wide events, and its keyboard listener needs the application. */
    private val chats = mutableListOf<org.robolectric.android.controller.ActivityController<ImDetailActivity>>()

    @After
    fun stop() {
        // Chats are destroyed before AppConfig is reset, so none reacts to the reset.
        chats.forEach { it.pause().stop().destroy() }
        AppConfig.reset()
    }

    /** An inbox mail from [from], [age] minutes old; gives the sender's contact id. */
    private fun receive(subject: String, from: String, age: Int = 0, read: Boolean = false): Long {
        // Age is in minutes, so a larger age is an older mail: age 41 is 41 × 60,000 = 2,460,000
        // ms before now.
        val time = System.currentTimeMillis() - age * 60_000L
        val id = dao.insertMail(MailEntity(account = "ann", folderName = "INBOX", subject = subject, content = subject,
            sentDate = time, receivedDate = time, isReaded = read))
        // An address already known reuses its contact, so every mail from bob links to one contact
        // id; a new contact's nickname is the part before '@', for example "bob".
        val contract = dao.findContract(from)?.contractId ?: dao.insertContract(ContractEntity(mailAddress = from, nickName = from.substringBefore('@')))
        dao.insertMailContract(MailContractEntity(mailId = id, contractId = contract, type = 1))
        return contract
    }

    /**
     * The contact id travels as the INTENT_KEY_CONTRACT_ID extra, and the controller is kept for
     * stop().
     */
    private fun chat(contractId: Long): ImDetailActivity = Robolectric.buildActivity(ImDetailActivity::class.java,
        Intent(app, ImDetailActivity::class.java).putExtra("INTENT_KEY_CONTRACT_ID", contractId)).setup().also { chats += it }.get()

    /** A finger drags the chat down at its top, well past the pull view above the oldest loaded message, holds still and lets go. */
    private fun pullFromTop(activity: ImDetailActivity) {
        // Laying the chat out first gives the list a real size, so the touch coordinates fall
        // inside it.
        layout(activity)
        val list = activity.binding.rvMessages
        fun touch(action: Int, time: Long, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 10f)
        // Ten moves, 100 ms and 100 px apart, take the finger from y 10 to y 1010.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step * 100L, 10f + step * 100)
        touch(MotionEvent.ACTION_MOVE, 1500, 1010f) // held still: no fling
        touch(MotionEvent.ACTION_UP, 1500, 1010f)
    }

    @Test
    fun theChatLoadsTheNewestPageThenOlderOnesAndBadgesOtherUnreadMails() {
        // Mails m1 to m41 get age equal to their number, so m1 is the newest; every call returns
        // the same bob contact id and first() keeps it.
        val bob = (1..41).map { receive("m$it", "bob@localhost", age = it) }.first()
        receive("hello", "cat@localhost")
        val activity = chat(bob)
        // The first page holds the 20 newest mails, m1 to m20.
        waitFor { activity.adapter.itemCount == 20 && activity.binding.tvUnread.text.toString() == "22" } // m21 to m41 and hello
        assertEquals("bob", activity.binding.tvNickName.text.toString())
        assertEquals(View.VISIBLE, activity.binding.tvUnread.visibility)
        // the reversed layout draws position 0 at the bottom: the newest message, with older ones above it
        assertEquals(listOf("m1", "m20"), activity.adapter.currentList.let { listOf(it.first(), it.last()) }.map { it.mailEntity.subject })

        pullFromTop(activity)
        // The pull loads m21 to m40, making 40 rows; of the other unread mails only m41 and hello
        // remain, so the badge reads 2.
        waitFor { activity.adapter.itemCount == 40 && activity.binding.tvUnread.text.toString() == "2" }
        assertEquals(listOf("m1", "m40"), activity.adapter.currentList.let { listOf(it.first(), it.last()) }.map { it.mailEntity.subject })
        // a chat longer than the screen leaves the input on it
        layout(activity)
        val input = IntArray(2).also { activity.binding.etContent.getLocationInWindow(it) }
        // 1920 is the window height that layout() measures; the input's bottom edge must fit
        // within it.
        assertTrue(input[1] + activity.binding.etContent.height <= 1920 && activity.binding.etContent.height > 0)
    }

    @Test
    fun aTypedMessageWithAnAttachedFileGoesToTheContact() = TestMailServer().use { server ->
        server.signIn()
        val bob = receive("hi", "bob@localhost")
        val activity = chat(bob)
        waitFor { activity.adapter.itemCount == 1 }
        val file = File(app.cacheDir, "notes.txt").apply { writeText("notes") }
        activity.binding.btnAttach.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker's result is fed back as a file uri, as a document picker would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { activity.attachments.size == 1 }
        layout(activity)
        assertEquals("1", activity.binding.tvAttachmentCount.text.toString())
        assertEquals(1, activity.binding.rvAttachments.childCount)
        // a long press opens the picked file in a viewer, which gets it from the app's file provider
        resetFileProviderPaths()
        val picked = File(activity.attachments[0].filePath)
        // A made-up viewer is registered for the provider uri of the picked copy, so the long
        // press has an activity to resolve to.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, com.game.mail.utils.ClipboardUtils.getFileUri(app, picked)),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "viewer.app"; name = "viewer.app.View" } })
        activity.binding.rvAttachments.getChildAt(0).performLongClick()
        val opened = shadowOf(activity).nextStartedActivity.data!!
        // Reading the opened uri through the content resolver proves the provider serves the
        // copied file.
        assertEquals("notes", app.contentResolver.openInputStream(opened)!!.use { it.reader().readText() })

        activity.binding.etContent.setText("see you")
        // Typed text is what enables Send.
        assertTrue(activity.binding.btnSend.isEnabled)
        activity.binding.btnSend.performClick()
        waitFor { dao.getContractMails("ann", bob, 10, 0).any { it.mailEntity.content == "see you" && it.attachments.isNotEmpty() } }
        val sent = dao.getContractMails("ann", bob, 10, 0).first() // linked to bob, the newest
        assertEquals("see you", sent.mailEntity.content)
        assertEquals(1, sent.attachments.size)
        // After sending, both the text box and the picked attachments are emptied.
        assertEquals("", activity.binding.etContent.text.toString())
        assertEquals(0, activity.attachments.size)
        // once sent, the reply is the bottom row, on the right, with no retry mark
        waitFor { activity.adapter.currentList.firstOrNull()?.mailEntity?.folderName == "FOLDER_LOCAL_SENT" }
        layout(activity)
        val row = activity.binding.rvMessages.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("see you", row.text.toString())
        // Only the horizontal part of the row's gravity is compared.
        assertEquals(Gravity.END, row.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        // GreenMail must have received exactly one message for bob.
        assertEquals(1, server.greenMail.getReceivedMessagesForDomain("bob@localhost").size)
    }

    @Test
    fun aPhotoTakenWithTheCameraIsAttached() {
        resetFileProviderPaths()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = chat(receive("hi", "bob@localhost"))
        activity.binding.btnCamera.performClick() // asks for the camera, which picks the file the photo goes to
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shot = shadowOf(activity).nextStartedActivityForResult.intent
        // Stands in for the camera: the photo is written to the file under filesDir named by the
        // last segment of the EXTRA_OUTPUT uri.
        File(app.filesDir, shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeText("photo")
        // A camera result carries no data, only RESULT_OK.
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null)
        waitFor { activity.attachments.size == 1 }
        assertEquals("photo", File(activity.attachments[0].filePath).readText())
    }

    /** Nothing in the app asks for a block: the settings' handler of a block's answer is handed a success. */
    @Test
    fun aBlockedContactCanNoLongerBeWrittenTo() {
        val chat = chat(receive("hi", "bob@localhost"))
        chat.binding.btnSettings.performClick()
        val settings = Robolectric.buildActivity(ContractSettingActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        // The handler is given a successful answer directly.
        ContractSettingActivity.BlockResultHandler(settings).invoke(true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(AppGlobals.language.shieldingSuccessStr, ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isFinishing)
        // The chat, still open behind the settings, must have disabled its input.
        assertFalse(chat.binding.etContent.isEnabled)
    }

    @Test
    fun theContactSettingsKeepNotificationsStarAndPin() {
        val bob = receive("hi", "bob@localhost")
        val chat = chat(bob)
        chat.binding.btnSettings.performClick()
        val intent = shadowOf(chat).nextStartedActivity
        val activity = Robolectric.buildActivity(ContractSettingActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tvMailAddress.text.toString() == "bob@localhost" }
        // Each switch change must reach the stored contact.
        activity.binding.sbStar.isChecked = true
        waitFor { dao.getContract(bob)!!.isStar }
        activity.binding.sbTop.isChecked = true
        waitFor { dao.getContract(bob)!!.isTop }
        // Switching notifications off must leave imIsNotification true in the stored contact.
        activity.binding.sbNotification.isChecked = false
        waitFor { dao.getContract(bob)!!.imIsNotification }
        assertEquals(View.VISIBLE, activity.binding.ivStar.visibility)
    }

    @Test
    fun theSettingsCountTheCorrespondenceAndClearTheConversation() {
        // Two mails from bob, an hour apart, so the settings should count 2.
        val bob = receive("first", "bob@localhost", age = 60)
        receive("second", "bob@localhost")
        val activity = Robolectric.buildActivity(ContractSettingActivity::class.java,
            Intent(app, ContractSettingActivity::class.java).putExtra("INTENT_KEY_CONTRACT_ID", bob)).setup().get()
        waitFor { activity.binding.tvCorrespondenceMail.text.contains("2") }

        activity.binding.itemMore.performClick()
        // Clearing the conversation must empty bob's list…
        waitFor { dao.getContractMails("ann", bob, 10, 0).isEmpty() }
        // …while both mails stay in ann's INBOX.
        assertEquals(2, dao.getLocalMails("INBOX", "ann").size)
    }
}

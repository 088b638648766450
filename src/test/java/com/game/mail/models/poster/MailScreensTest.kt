package com.game.mail.models.poster

import app.config.waitFor
import android.os.Looper
import app.config.AppConfig
import app.config.TestMailServer
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.MailDetailInfo
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class MailScreensTest {
    private val server = TestMailServer()
    private val dao = MailDatabase.instance.accountDao()

    @Before
    fun signIn() {
        server.signIn()
    }

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    private fun open(intent: android.content.Intent) = Robolectric.buildActivity(PosterActivity::class.java, intent).setup().get()

    private fun write(activity: PosterActivity, subject: String) {
        activity.binding.etSubject.setText(subject)
        activity.binding.richEditor.html = "<p>see you</p>"
    }

    @Test
    fun sendsTheMailThroughSmtp() {
        val sent = app.config.MailSessionManager.getConnectedStore()!!.getFolder("Sent").apply { create(javax.mail.Folder.HOLDS_MESSAGES) }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val activity = open(PosterActivity.PosterIntentBuilder.buildWithRecipients(context, arrayListOf("bob@localhost")))
        write(activity, "Lunch")
        activity.binding.tvSend.performClick()

        val bob = server.greenMail.userManager.let { it.getUserByEmail("bob@localhost") ?: it.createUser("bob@localhost", "bob", "bob") }
        val inbox = server.greenMail.managers.imapHostManager.getInbox(bob)
        waitFor { inbox.messages.isNotEmpty() && activity.isFinishing }
        val mail = inbox.messages.single().mimeMessage
        assertEquals("Lunch", mail.subject)
        assertEquals("bob@localhost", mail.allRecipients.single().toString())
        sent.open(javax.mail.Folder.READ_ONLY)
        waitFor { sent.messageCount == 1 }
        assertEquals("Lunch", sent.getMessage(1).subject) // filed in Sent, which the Sent list shows
    }

    @Test
    fun formatsTheBodyFromTheFormatBar() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val activity = open(PosterActivity.PosterIntentBuilder.buildWithRecipients(context, arrayListOf("bob@localhost")))
        val bar = activity.binding
        val editor = shadowOf(bar.richEditor)
        // a tap on a box's cell (the underline box takes its own); the body's page runs the command it is sent
        fun tap(box: android.widget.CheckBox): String {
            (if (box == bar.checkButton) box else box.parent as android.view.View).performClick()
            return editor.lastEvaluatedJavascript
        }
        assertEquals("RE.setBullets();", tap(bar.cbBullets))
        assertEquals("RE.setNumbers();", tap(bar.cbNumbers))
        assertEquals(listOf(true, false), listOf(bar.cbNumbers.isChecked, bar.cbBullets.isChecked)) // one kind of list
        assertEquals("RE.setJustifyCenter();", tap(bar.cbAlignCenter))
        assertEquals("RE.setJustifyRight();", tap(bar.cbAlignRight))
        assertEquals(listOf(false, false, true), listOf(bar.cbAlignLeft, bar.cbAlignCenter, bar.cbAlignRight).map { it.isChecked })
        assertEquals("RE.setUnderline();", tap(bar.checkButton))
        assertTrue(bar.checkButton.isChecked)

        // the page hands back what the user typed into the formatted body
        val body = "<ol><li><div style=\"text-align: right;\"><u>see you</u></div></li></ol>"
        editor.getJavascriptInterface("PosterBridge").let { page ->
            page.javaClass.getMethod("onInput", String::class.java).apply { isAccessible = true }.invoke(page, body)
        }
        shadowOf(Looper.getMainLooper()).idle()
        bar.etSubject.setText("Notes")
        bar.tvSend.performClick()
        waitFor { server.greenMail.receivedMessages.isNotEmpty() }
        val mail = server.greenMail.receivedMessages.single()
        assertTrue(mail.contentType.startsWith("text/html"))
        assertEquals(body, mail.content)
    }

    @Test
    fun attachesAnImagePickedFromThePicker() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        dao.insertAttachment(com.game.mail.models.mail.detail.downloadedPicture())
        shadowOf(context).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")
        val activity = open(PosterActivity.PosterIntentBuilder.buildWithRecipients(context, arrayListOf("bob@localhost")))
        write(activity, "Hedge")
        activity.binding.tvAttach.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("SelectAttachmentDialogFragment") as com.game.mail.dialogfragment.SelectAttachmentDialogFragment
        picker.dataBinding.viewPager.currentItem = 1 // Images
        waitFor { picker.primaryMediaList.adapter.items.size == 1 }
        com.game.mail.models.mail.detail.clickRow(picker.primaryMediaList.binding.list, 0)
        picker.dataBinding.btnConfirm.performClick()
        activity.binding.tvSend.performClick()
        waitFor { server.greenMail.receivedMessages.isNotEmpty() }
        val parts = server.greenMail.receivedMessages.single().content as javax.mail.Multipart
        assertEquals(listOf("hedge.png"), (0 until parts.count).mapNotNull { parts.getBodyPart(it).fileName })
    }

    @Test
    fun savesADraftAndOpensItAgain() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val activity = open(PosterActivity.PosterIntentBuilder.buildWithRecipients(context, arrayListOf("bob@localhost")))
        write(activity, "Plans")
        activity.binding.tvSaveDraft.performClick()
        waitFor { dao.getLocalMails("Drafts", "ann").isNotEmpty() && activity.isFinishing }
        val draft = dao.getLocalMails("Drafts", "ann").single()

        val again = open(PosterActivity.createIntent(context, draft))
        waitFor { again.binding.etSubject.text.toString() == "Plans" }
        assertEquals(listOf("bob@localhost"), again.binding.contractView.getContact())
        assertEquals("<p>see you</p>", again.binding.richEditor.html)
    }

    private fun storeMail(subject: String, from: String, state: Int?): Long {
        val id = dao.insertMail(com.game.mail.room.entity.MailEntity(account = "ann", folderName = if (state == null) "INBOX" else "FOLDER_SENDING",
            subject = subject, sentDate = System.currentTimeMillis(), json = state?.let { "{\"state\":$it}" }))
        val contract = dao.findContract(from)?.contractId ?: dao.insertContract(com.game.mail.room.entity.ContractEntity(mailAddress = from))
        dao.insertMailContract(com.game.mail.room.entity.MailContractEntity(mailId = id, contractId = contract, type = if (state == null) 1 else 2))
        return id
    }

    @Test
    fun listsConversationsAndOpensAContact() {
        storeMail("Hi", "bob@localhost", null)
        storeMail("Again", "bob@localhost", null)
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val fragment = com.game.mail.models.im.list.ConversationListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.conversations.size == 1 }
        assertEquals(2, fragment.conversations.single().unreadCount)

        val contract = fragment.conversations.single().contractEntity
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(com.game.mail.models.contract.detail.ContractDetailActivity::class.java,
            com.game.mail.models.contract.detail.ContractDetailActivity.createIntent(context, "Bob", null, null, contract.mailAddress, contract.contractId)).setup().get()
        page.binding.tvSendMail.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(arrayListOf("bob@localhost"), next.getStringArrayListExtra(PosterActivity.KEY_TO))
    }

    @Test
    fun sendsAFailedMailAgain() {
        val id = storeMail("Retry", "bob@localhost", 1)
        val activity = Robolectric.buildActivity(com.game.mail.models.mail.MailSendFailedActivity::class.java,
            android.content.Intent().putExtra("uid", id)).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.game.mail.R.id.rvMails)
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        waitFor { server.greenMail.receivedMessages.isNotEmpty() && list.adapter!!.itemCount == 0 }
        assertEquals("Retry", server.greenMail.receivedMessages.single().subject)
    }

    @Test
    fun picksRecipientsFromTheContactList() {
        storeMail("Hi", "bob@localhost", null)
        storeMail("Yo", "cat@localhost", null)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val picker = PosterActivity.PickContacts()
        val controller = Robolectric.buildActivity(com.game.mail.models.contract.list.ContractListActivity::class.java,
            picker.createIntent(context, arrayListOf("cat@localhost", "dan@localhost"))).setup()
        val activity = controller.get()
        waitFor { activity.contractItems.size == 2 }
        activity.binding.tvConfirm.performClick()

        val result = shadowOf(activity)
        assertEquals(listOf("cat@localhost", "dan@localhost"), picker.parseResult(result.resultCode, result.resultIntent))
        controller.pause().stop().destroy()

        // a stored contact left unchecked but typed in is picked too
        val again = Robolectric.buildActivity(com.game.mail.models.contract.list.ContractListActivity::class.java,
            picker.createIntent(context, arrayListOf())).setup()
        waitFor { again.get().contractItems.size == 2 }
        again.get().binding.etAddress.setText("bob@localhost")
        again.get().binding.tvConfirm.performClick()
        assertEquals(listOf("bob@localhost"), shadowOf(again.get()).run { picker.parseResult(resultCode, resultIntent) })
        again.pause().stop().destroy()
    }

    @Test
    fun aReplyShowsTheQuotedMailOnceTheBodyHasLoaded() {
        val context = RuntimeEnvironment.getApplication()
        val mail = MailDetailInfo().apply { mailEntity.subject = "Hi"; mailEntity.content = "<p>how are you?</p>" }
        val controller = Robolectric.buildActivity(PosterActivity::class.java,
            PosterActivity.PosterIntentBuilder.createIntent(context, false, false, false, true, mail)).setup()
        val editor = controller.get().binding.richEditor
        editor.evaluateJavascript("", null) // what ran before the page had loaded is gone with it
        shadowOf(editor).webViewClient.onPageFinished(editor, "about:blank")
        val quoted = "<br><br><blockquote><p>how are you?</p></blockquote>"
        assertEquals("RE.setHtml(" + JSONObject.quote(quoted) + ");", shadowOf(editor).lastEvaluatedJavascript)
        controller.pause().stop().destroy()
    }

    @Test
    fun sendsNothingWithoutARecipient() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val activity = open(PosterActivity.PosterIntentBuilder.build(context))
        write(activity, "Nobody")
        activity.binding.tvSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing && server.greenMail.receivedMessages.isEmpty())
    }
}

/*
 * Robolectric tests that drive the mail list screen against a local test mail server, end to end.
 * Each test appends its own messages to server folders through the connected store, opens
 * MainActivity, acts on the list's views, and then checks the adapter's groups, the Room rows or
 * the server's flags. A fresh server and sign-in come with every test instance, and AppConfig is
 * reset after each one. Most effects arrive on other threads, so checks sit inside waitFor polls.
 * Helpers lay rows out before they are clicked, and read server folders directly so that UI
 * actions can be matched against the server.
 */
package com.game.mail.models.mail

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.MailSessionManager
import app.config.TestMailServer
import app.config.layout
import app.config.waitFor
import com.game.mail.R
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.room.MailDatabase
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** The mail list (MainActivity's MailListFragment) against GreenMail: each test puts its own mails on the server. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class MailListJobsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server.
     */
    private val server = TestMailServer()
    /**
     * Taken from the MailDatabase singleton, so every test reads the same database the app under
     * test writes to.
     */
    private val dao = MailDatabase.instance.accountDao()

    @Before
    fun signIn() {
        // Runs before every test: deliver needs a connected store and AppConfig.accountView, and
        // openList needs the signed-in account.
        server.signIn()
    }

    @After
    fun stop() {
        // Clears the app-wide account state after each test; the server is then closed, and the
        // next test signs in again from scratch.
        AppConfig.reset()
        server.close()
    }

    /** Puts a mail from [from] into the server folder [folder], received [daysAgo] days ago. */
    private fun deliver(subject: String, from: String = "bob@localhost", daysAgo: Long = 0, folder: String = "INBOX", seen: Boolean = false) {
        // The !! makes deliver throw at once when no store is connected, instead of failing later
        // inside the append.
        val store = MailSessionManager.getConnectedStore()!!
        // Only missing folders are created, so a second deliver to "Sent" or "Junk" reuses the
        // folder made by the first one.
        val target = store.getFolder(folder).apply { if (!exists()) create(Folder.HOLDS_MESSAGES) }
        // The session built from the current account only serves to construct the MimeMessage;
        // sending happens by appending, not over SMTP.
        val mail = MimeMessage(MailSessionManager.createSession(AppConfig.accountView.accountEntity)).apply {
            setFrom(InternetAddress(from))
            setRecipient(Message.RecipientType.TO, InternetAddress("ann@localhost"))
            this.subject = subject
            setText("about $subject")
            // The sent date is moved back by whole days: daysAgo = 1 puts it 86,400,000 ms before
            // now, and daysAgo = 0 leaves it at now.
            sentDate = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo))
            // The flag is set on the message before the append, so the server stores the mail as
            // already read (as the unread-filter test needs).
            if (seen) setFlag(Flags.Flag.SEEN, true)
        }
        // Appends the single message to the folder; the folder is never opened here.
        target.appendMessages(arrayOf(mail))
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs the posted fragment work before the lookup. The cast throws if no MailListFragment is
     * held under MAIL_TAG.
     */
    private fun openList(): MailListFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment
    }

    /** Turns the screen a quarter, as a rotation of the device does. */
    private fun rotate(screen: org.robolectric.android.controller.ActivityController<MainActivity>) {
        // Copies the current configuration, so the orientation is the only value that changes.
        screen.configurationChange(Configuration(screen.get().resources.configuration).apply {
            // Swaps landscape for portrait; any value other than landscape, such as undefined,
            // becomes landscape.
            orientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        })
    }

    /**
     * Flattens the day groups in adapter order, so the result follows the screen: groups [[New],
     * [Old]] give [New, Old].
     */
    private fun MailListFragment.subjects() = adapter.groups.flatMap { it.items }.map { it.mailEntity.subject }

    /** The row of [subject] laid out in the list. */
    private fun MailListFragment.row(subject: String): View {
        // Only children that the RecyclerView has attached are searched, so the row must fall
        // inside the laid-out area.
        val list = binding.recyclerView
        // Forces a measure and layout pass, so rows for the latest adapter data exist as children.
        layout(list)
        // lets the item animator end: a changed row is drawn by a new holder while the old one animates out
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // first throws NoSuchElementException when no attached row shows that subject, which fails
        // the test at this lookup.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.tv_subject)?.text == subject }
    }

    @Test
    fun theInboxShowsTheServersMailsGroupedByDayNewestFirst() {
        // Delivered one day earlier, "Old" is expected in its own group below today's.
        deliver("Old", daysAgo = 1)
        deliver("New")
        val list = openList()
        // Both conditions are polled together; the subjects alone could pass while the empty
        // layout is still showing.
        waitFor { list.subjects().size == 2 && list.binding.blankLayout.visibility == View.GONE } // the load state follows the page
        // The outer list holds the groups and the inner lists hold each group's subjects: today's
        // group comes first.
        assertEquals(listOf(listOf("New"), listOf("Old")), list.adapter.groups.map { g -> g.items.map { it.mailEntity.subject } })
    }

    /** The listener the list set on its refresh layout (a pull or a scroll to the end calls it). */
    private fun <T> MailListFragment.refreshListener(field: String): T =
        com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.get(binding.refreshLayout) as T

    @Test
    fun pullToRefreshAndLoadMoreBringTheServersNewMails() {
        deliver("First")
        val list = openList()
        waitFor { list.subjects() == listOf("First") }
        val pull = list.binding.refreshLayout
        val looper = shadowOf(Looper.getMainLooper())
        // Each pair names a new mail and the call that should fetch it: first a refresh through
        // the header, then a load-more through the footer.
        for ((subject, start) in listOf<Pair<String, () -> Boolean>>("Second" to { pull.autoRefresh() }, "Third" to { pull.autoLoadMore() })) {
            deliver(subject)
            start() // as a pull past the header (or footer) does
            // Advances the main looper's clock, so the refresh layout's delayed steps run before
            // the poll.
            looper.idleFor(java.time.Duration.ofSeconds(1))
            waitFor { subject in list.subjects() }
            looper.idleFor(java.time.Duration.ofSeconds(2)) // the header (footer) finishes and springs back
            // State None shows that the header or footer was finished and returned after the
            // fetch, not left in its refreshing or loading state.
            assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, pull.state)
        }
    }

    @Test
    fun theFolderMenuShowsEachFolder() {
        deliver("Hi")
        // Delivering to "Sent" and "Junk" creates those folders; "Deleted" is never created, so
        // its screen has no mail.
        deliver("Report", folder = "Sent")
        deliver("Spam", folder = "Junk")
        val list = openList()
        waitFor { list.subjects() == listOf("Hi") }
        list.binding.folderMenu.sentItem.performClick()
        waitFor { list.subjects() == listOf("Report") }
        list.binding.folderMenu.junkItem.performClick()
        waitFor { list.subjects() == listOf("Spam") }
        list.binding.folderMenu.deletedItem.performClick()
        // An empty folder shows no rows and the language's tip text, matched against the current
        // language view model.
        waitFor { list.subjects().isEmpty() && list.binding.tipText.text.toString() == list.getLanguageViewModel().languageStr.value?.noDeleteMailStr }
        list.binding.folderMenu.inboxItem.performClick()
        waitFor { list.subjects() == listOf("Hi") }
    }

    @Test
    fun theUnreadFilterShowsOnlyUnreadMails() {
        deliver("Seen", seen = true)
        deliver("Unseen")
        val list = openList()
        Thread.sleep(3000) // the stored (empty) list and the server's mails are posted before the screen takes either
        waitFor { list.subjects().size == 2 }
        // The head's unread control toggles: the first click keeps only unread mails, and the
        // second click (below) shows all of them again.
        list.binding.layoutHead.unreadLayout.performClick()
        waitFor { list.subjects() == listOf("Unseen") }
        list.binding.layoutHead.unreadLayout.performClick()
        waitFor { list.subjects().size == 2 }
    }

    /**
     * Opens the folder read-only only when it is not open yet. Messages that carry the DELETED
     * flag are left out, so a mail flagged but not expunged counts as gone.
     */
    private fun serverSubjects(folder: String) = MailSessionManager.getConnectedStore()!!.getFolder(folder)
        .apply { if (!isOpen) open(Folder.READ_ONLY) }.messages.filter { !it.isSet(Flags.Flag.DELETED) }.map { it.subject }

    @Test
    fun aStarTappedInTheListReachesTheServerAndTheStarredFolder() {
        deliver("Keep")
        deliver("Other")
        val list = openList()
        waitFor { list.subjects().size == 2 }
        // Taps the star inside the laid-out row for "Keep".
        list.row("Keep").findViewById<View>(R.id.star_icon).performClick()
        // Passes only once both sides agree: the server copy of "Keep" has FLAGGED, and Room has
        // at least one starred mail for "ann".
        waitFor { MailSessionManager.getConnectedStore()!!.getFolder("INBOX").apply { if (!isOpen) open(Folder.READ_ONLY) }
            .messages.single { it.subject == "Keep" }.isSet(Flags.Flag.FLAGGED) && dao.getStarredMails("ann", true).isNotEmpty() }
        // The starred folder is built from those stored stars, so it should list "Keep" alone.
        list.binding.folderMenu.starItem.performClick()
        waitFor { list.subjects() == listOf("Keep") }
    }

    @Test
    fun tappingASenderShowsOnlyTheirMails() {
        deliver("From Bob")
        deliver("From Cat", from = "cat@localhost")
        deliver("Bob again")
        val list = openList()
        waitFor { list.subjects().size == 3 }
        // Tapping the sender view of a row filters the list by that sender.
        list.row("From Cat").findViewById<View>(R.id.from).performClick()
        waitFor { list.subjects() == listOf("From Cat") }
        // The filter is kept as the account name and the sender address joined by a hyphen.
        assertEquals("ann-cat@localhost", list.currentFilter)
    }

    @Test
    fun selectedMailsAreMarkedReadOnTheServerAndInRoom() {
        deliver("One")
        deliver("Two")
        val list = openList()
        waitFor { list.subjects().size == 2 }
        // A long click enters edit mode with this mail selected; the check right after is
        // synchronous.
        list.row("One").findViewById<View>(R.id.content_root).performLongClick()
        assertEquals(View.VISIBLE, list.binding.editModeLayout.visibility)
        list.binding.allSelectIcon.performClick() // selects "Two" too
        assertEquals("2 selected", list.binding.selectedCountText.text.toString())
        // Marks every selected mail as read. Room and the server are then checked separately,
        // since each is updated on its own.
        list.binding.checkAllRead.performClick()
        waitFor { dao.queryMailsByReadState("INBOX", "ann", false).isEmpty() }
        // Every INBOX message on the server must carry SEEN, not only the one that was
        // long-clicked.
        waitFor { MailSessionManager.getConnectedStore()!!.getFolder("INBOX").apply { if (!isOpen) open(Folder.READ_ONLY) }
            .messages.all { it.isSet(Flags.Flag.SEEN) } }
        // Edit mode closes once the action has run.
        assertEquals(View.GONE, list.binding.editModeLayout.visibility)
    }

    @Test
    fun selectedMailsMoveToAPickedFolderOrAreDeleted() {
        deliver("Spammy")
        deliver("Gone")
        deliver("Stays")
        // Junk is created on the server, still empty, before the list opens.
        MailSessionManager.getConnectedStore()!!.getFolder("Junk").create(Folder.HOLDS_MESSAGES)
        val list = openList()
        waitFor { list.subjects().size == 3 }
        // Long-clicks the row to select its mail, taps move, and idles so the picker is shown. The
        // picker is then found by its tag in the list's child fragment manager; the cast throws if
        // it is not there.
        fun pick(subject: String, on: MailListFragment = list): com.game.mail.dialogfragment.FolderPickerDialogFragment {
            on.row(subject).findViewById<View>(R.id.content_root).performLongClick()
            on.binding.moveFolder.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return on.childFragmentManager.findFragmentByTag("MoreOperatorDialogFragment") as com.game.mail.dialogfragment.FolderPickerDialogFragment
        }
        // In this picker, the trash item is expected to move the mail into Junk, as the next
        // checks require.
        pick("Spammy").dataBinding.trashItem.performClick()
        waitFor { serverSubjects("Junk") == listOf("Spammy") && dao.getLocalMails("Junk", "ann").isNotEmpty() } // Room is moved after the server
        // Junk in Room holds exactly the moved mail, with nothing duplicated.
        assertEquals(listOf("Spammy"), dao.getLocalMails("Junk", "ann").map { it.mailEntity.subject })
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's secondary button deletes the selected mail, which leaves only "Stays" in
        // the INBOX.
        pick("Gone").dataBinding.secondaryButton.performClick()
        waitFor { serverSubjects("INBOX") == listOf("Stays") }
        // Checked right after the server poll, with no wait, so the list has already dropped the
        // mail by then.
        assertEquals(listOf("Stays"), list.subjects())

        // a rotation with the picker open: the screen comes back, and the picker, whose choices are gone, is closed
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The second screen is built by hand so that its controller can be rotated and destroyed
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = screen.get().supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment
        waitFor { shown.subjects() == listOf("Stays") }
        // Opens the picker on the new screen's list, not on the first one.
        pick("Stays", shown)
        rotate(screen)
        shadowOf(Looper.getMainLooper()).idle()
        val again = screen.get().supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment
        // The rebuilt screen's list holds no picker under that tag.
        assertEquals(null, again.childFragmentManager.findFragmentByTag("MoreOperatorDialogFragment"))
        // This controller was built by the test itself, so the test takes it down.
        screen.pause().stop().destroy()
    }

    @Test
    fun swipingLeftDeletesAMailAndRightOpensTheSendersAvatar() {
        deliver("Swiped")
        deliver("Kept", from = "cat@localhost")
        // The swipe-left check below expects the mail in this server folder.
        MailSessionManager.getConnectedStore()!!.getFolder("Deleted").create(Folder.HOLDS_MESSAGES)
        val list = openList()
        waitFor { list.subjects().size == 2 }
        // The callback is built straight on the list, and onSwiped is called without a touch
        // gesture.
        val swipe = com.game.mail.models.mail.list.MailSwipeCallback(list)
        // Lays the list out and lets its animations end, so the holder below belongs to the
        // current row.
        list.row("Swiped")
        val rv = list.binding.recyclerView
        // Finds, among the attached children, the view holder whose subject view matches; it
        // throws if none does.
        fun holder(subject: String) = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .first { it.itemView.findViewById<android.widget.TextView>(R.id.tv_subject)?.text == subject }
        swipe.onSwiped(holder("Swiped"), androidx.recyclerview.widget.ItemTouchHelper.LEFT)
        // The list drops the row at once, with no wait, while the server move is then polled.
        assertEquals(listOf("Kept"), list.subjects())
        waitFor { serverSubjects("Deleted") == listOf("Swiped") }

        list.row("Kept")
        // A right swipe starts an activity instead of changing the list.
        swipe.onSwiped(holder("Kept"), androidx.recyclerview.widget.ItemTouchHelper.RIGHT)
        val avatar = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(com.game.mail.models.avatar.AvatarActivity::class.java.name, avatar.component!!.className)
        // Only the value is checked: any extra of the intent may hold the sender's address.
        assertEquals("cat@localhost", avatar.extras!!.keySet().map { avatar.extras!!.get(it) }.first { it == "cat@localhost" })
    }

    @Test
    fun theTrashAndTheJunkFolderAreEmptied() {
        deliver("Old news", folder = "Deleted")
        deliver("Offer", folder = "Junk")
        val list = openList()
        list.binding.folderMenu.deletedItem.performClick()
        waitFor { list.subjects() == listOf("Old news") }
        // In the Deleted folder, the loading view shows as an action.
        assertEquals(true, list.binding.loadingView.isShown)
        // Tapping it empties the folder; the server, Room and the list are all polled until empty,
        // and then a toast reports it.
        list.binding.loadingView.performClick()
        waitFor { serverSubjects("Deleted").isEmpty() && dao.getLocalMails("Deleted", "ann").isEmpty() && list.subjects().isEmpty() }
        assertEquals(app.config.AppGlobals.language.clearedStr, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        list.binding.folderMenu.junkItem.performClick()
        waitFor { list.subjects() == listOf("Offer") }
        // The same view is labelled for the folder on show.
        assertEquals("Empty Junk", (list.binding.loadingView as android.widget.TextView).text.toString())
        list.binding.loadingView.performClick()
        waitFor { serverSubjects("Junk").isEmpty() && dao.getLocalMails("Junk", "ann").isEmpty() && list.subjects().isEmpty() }
    }

    @Test
    fun aFailedSendShowsInTheSendBar() {
        // Binding port 0 takes a free port, and use closes the socket at once, so nothing listens
        // there when the send connects.
        val port = java.net.ServerSocket(0).use { it.localPort } // no SMTP server there
        // Raw SQL changes every AccountEntity row, which points each account's SMTP at the closed
        // port.
        MailDatabase.instance.openHelper.writableDatabase.execSQL("update AccountEntity set smtpPort = ?", arrayOf(port))
        app.config.restartApp()
        val list = openList()
        val main = list.requireActivity() as MainActivity
        // The head's theme icon starts the composer; the started intent is then used to build the
        // PosterActivity.
        list.binding.layoutHead.themeIcon.performClick() // the composer sends through its own view model
        val poster = Robolectric.buildActivity(com.game.mail.models.poster.PosterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        poster.binding.contractView.setContract(listOf("bob@localhost"))
        poster.binding.etSubject.setText("Lunch")
        poster.binding.tvSend.performClick()
        waitFor { main.binding.tvCheck.isShown } // the failed state shows the link (the other states hide it)
        main.binding.tvCheck.performClick()
        // The send bar's link starts the failed-mails screen; it is built from the intent the tap
        // produced.
        val failed = Robolectric.buildActivity(MailSendFailedActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = failed.findViewById<RecyclerView>(R.id.rvMails)
        waitFor { rows.adapter!!.itemCount == 1 }
        layout(rows)
        // Only the first line of the row's text is compared; it holds the subject.
        assertEquals("Lunch", (rows.getChildAt(0) as android.widget.TextView).text.lines().first())
    }

    @Test
    fun mailsWaitingToBeSentShowTheSendingBar() {
        // A row stored by hand in the sending folder, with no server involved.
        dao.insertMail(com.game.mail.room.entity.MailEntity(account = "ann", folderName = "FOLDER_SENDING", subject = "Queued",
            sentDate = System.currentTimeMillis(), json = "{\"state\":0}"))
        val list = openList()
        // The sending bar shows from that stored row alone.
        waitFor { list.binding.sendingLayout.visibility == View.VISIBLE }
    }

    @Test
    fun theWelcomeMailShowsUntilItIsSwipedAway() {
        // The account's gameUID and the MailAccountEntity uid below are both set to 7, so the two
        // rows match.
        MailDatabase.instance.openHelper.writableDatabase.execSQL("update AccountEntity set gameUID = 7")
        dao.insert(com.game.mail.room.entity.MailAccountEntity(uid = 7))
        app.config.restartApp()
        deliver("Hi")
        val list = openList()
        waitFor { list.subjects() == listOf("Hi") }
        // Enters select mode and cancels it again before the welcome mail is checked.
        list.row("Hi").findViewById<View>(R.id.content_root).performLongClick()
        list.binding.cancelButton.performClick()
        val welcome = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.welcome_mail_subject)
        // Compared as a set, because the position of the welcome mail among the rows is not
        // checked.
        assertEquals(setOf("Hi", welcome), list.subjects().toSet())
        list.row(welcome)
        val rv = list.binding.recyclerView
        val holder = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .first { it.itemView.findViewById<android.widget.TextView>(R.id.tv_subject)?.text == welcome }
        // Swipes the welcome row left through the callback, without a gesture.
        com.game.mail.models.mail.list.MailSwipeCallback(list).onSwiped(holder, androidx.recyclerview.widget.ItemTouchHelper.LEFT)
        // The read state of the welcome mail is stored on the account's MailAccountEntity, which
        // is looked up by address.
        waitFor { MailDatabase.instance.accountDao().findAccountView("ann@localhost")!!.mailAccountEntity!!.readWelcomeMail }
        // After the swipe, the list shows only the server's mail.
        assertEquals(listOf("Hi"), list.subjects())
    }

    @Test
    fun backLeavesSelectModeThenNeedsTwoPressesToQuit() {
        deliver("Hi")
        val list = openList()
        val main = list.requireActivity()
        waitFor { list.subjects() == listOf("Hi") }
        val fragments = (main as MainActivity).supportFragmentManager
        // Taps the row, idles so the fragment transaction runs, and looks the detail up by its
        // tag; the cast throws if it is absent.
        fun open(): com.game.mail.models.mail.detail.MailDetailFragment {
            list.row("Hi").findViewById<View>(R.id.content_root).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return fragments.findFragmentByTag("MailDetailFragment") as com.game.mail.models.mail.detail.MailDetailFragment
        }
        open()
        main.onBackPressedDispatcher.onBackPressed() // closes the mail, not the app
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, fragments.findFragmentByTag("MailDetailFragment"))
        // The detail's own back button should close it just as the system back does.
        open().binding.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, fragments.findFragmentByTag("MailDetailFragment"))
        // A long click enters edit mode, so the next back press goes to that mode.
        list.row("Hi").findViewById<View>(R.id.content_root).performLongClick()
        // The first press leaves edit mode.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, list.binding.editModeLayout.visibility)
        // The second press only warns with a toast; the activity keeps running.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.config.AppGlobals.language.doubleClickToQuit, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(false, main.isFinishing)
        // The third press, a second press in a row, finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(true, main.isFinishing)
    }

    @Test
    fun theImButtonSwitchesToTheConversationListAndTheChoiceIsKept() {
        val list = openList()
        val main = list.requireActivity()
        // The IM button replaces the container's fragment with the conversation list.
        list.binding.layoutHead.ivImModel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.game.mail.models.im.list.ConversationListFragment::class.java,
            main.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
        // A separate screen is built, so that the rotation below acts on a controller this test
        // owns.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // a rotation keeps the signed-in account as loaded and the chosen list
        val account = AppConfig.currentAccountView
        rotate(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame checks identity: the rotation must keep the same loaded object, not just an
        // equal one.
        assertSame(account, AppConfig.currentAccountView)
        val again = screen.get()
        // After the rotation, the mail list's tag is absent and the conversation list is present,
        // so the choice survived the rebuild.
        assertEquals(null, again.supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG))
        val im = again.supportFragmentManager.findFragmentByTag(MainActivity.IM_TAG) as com.game.mail.models.im.list.ConversationListFragment
        im.binding.tvTitle.performClick() // the way back
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MailListFragment::class.java, again.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
        assertEquals(null, again.supportFragmentManager.findFragmentByTag(MainActivity.IM_TAG))
        // Takes down the controller that this test built.
        screen.pause().stop().destroy()
    }

    @Test
    fun logicalFoldersMapToTheLastMatchingServerFolderElseTheInbox() {
        val store = MailSessionManager.getConnectedStore()!!
        // All four folders exist on the server, but "Deleted" is left out of the listing below.
        listOf("Sent Items", "Sent", "Trash", "Deleted").forEach { store.getFolder(it).create(Folder.HOLDS_MESSAGES) }
        // The listing is the app's shared set, so it is cleared in finally even when an assertion
        // throws.
        app.config.FolderNames.serverFolders.addAll(listOf("INBOX", "Sent Items", "Sent", "Trash"))
        try {
            // Two listed names fit "Sent", and the last one, "Sent", is the one expected.
            assertEquals("Sent", MailSessionManager.getFolder(Folder.READ_ONLY, "Sent")!!.fullName)
            // With this listing, the logical Junk folder is expected to resolve to the server's
            // Trash.
            assertEquals("Trash", MailSessionManager.getFolder(Folder.READ_ONLY, "Junk")!!.fullName)
            // No listed folder matches "Deleted", so the lookup falls back to INBOX.
            assertEquals("INBOX", MailSessionManager.getFolder(Folder.READ_ONLY, "Deleted")!!.fullName)
        } finally {
            app.config.FolderNames.serverFolders.clear()
        }
        // The cache is emptied so that the lookup below is resolved again, this time without a
        // listing.
        MailSessionManager.folderCache.clear()
        // with no server listing the logical name is the server's
        assertEquals("Deleted", MailSessionManager.getFolder(Folder.READ_ONLY, "Deleted")!!.fullName)
    }

    @Test
    fun mailsOfOneDayShareAGroupAndLaterPagesJoinIt() {
        val list = openList()
        // Waits until the pair's second value is false before feeding mails by hand, so that the
        // list's own load runs before that.
        waitFor { list.mailViewModel.loadState.value?.second == false }
        // Calendar months count from zero, so month 0 is January: mail("Morning", 5, 9, 15) is
        // received 5 January 2026 at 09:15.
        fun mail(subject: String, day: Int, hour: Int, minute: Int) = com.game.mail.room.entity.MailDetailInfo().apply {
            mailEntity = com.game.mail.room.entity.MailEntity(subject = subject, receivedDate =
                java.util.Calendar.getInstance().apply { set(2026, 0, day, hour, minute, 0) }.timeInMillis)
        }
        // Calls the load handler directly: both mails from the 5th share a group, and 23:59 on the
        // 4th starts another one.
        com.game.mail.models.mail.list.MailListLoadedHandler(list)(listOf(mail("Morning", 5, 9, 15), mail("Night", 5, 21, 40), mail("Before", 4, 23, 59)))
        // Within the day's group, the first page keeps its given order, Morning before Night.
        assertEquals(listOf(listOf("Morning", "Night"), listOf("Before")), list.adapter.groups.map { g -> g.items.map { it.mailEntity.subject } })
        // A later page of one mail from the 5th at 12:00 is handed to the adapter.
        list.adapter.setData(listOf(mail("Noon", 5, 12, 0)))
        // The new mail joins the existing day group, which is then expected newest first: 21:40,
        // 12:00, 09:15.
        assertEquals(listOf(listOf("Night", "Noon", "Morning"), listOf("Before")), list.adapter.groups.map { g -> g.items.map { it.mailEntity.subject } })
    }

    @Test
    fun readAndStarFlagsSetOnTheServerReachRoomAndTheListOnRefresh() {
        deliver("Flagged")
        deliver("Also")
        deliver("Gone")
        val list = openList()
        waitFor { list.subjects().size == 3 }
        // The folder is opened read-write because flags are changed and a message is expunged
        // below.
        val inbox = MailSessionManager.getConnectedStore()!!.getFolder("INBOX").apply { open(Folder.READ_WRITE) }
        inbox.messages.single { it.subject == "Gone" }.setFlag(Flags.Flag.DELETED, true)
        inbox.expunge() // a mail gone from the server is passed over
        // Sets both SEEN and FLAGGED on every remaining message in one call.
        inbox.messages.forEach { it.setFlags(Flags(Flags.Flag.SEEN).apply { add(Flags.Flag.FLAGGED) }, true) }
        // This message is kept for the later check, which clears its flags.
        val message = inbox.messages.single { it.subject == "Flagged" }
        // Calls the listener that the list set on its refresh layout, read by reflection, as a
        // pull would.
        list.refreshListener<com.scwang.smart.refresh.layout.listener.OnRefreshListener>("mRefreshListener").onRefresh(list.binding.refreshLayout)
        waitFor { list.adapter.groups[0].items.filter { it.mailEntity.subject != "Gone" }.all { it.mailEntity.run { isReaded && isFavorite } } } // every changed mail, not only the last
        // Room must hold the server's flags too, not only the adapter.
        val stored = dao.getLocalMails("INBOX", "ann").single { it.mailEntity.subject == "Flagged" }.mailEntity
        assertEquals(listOf(true, true), listOf(stored.isReaded, stored.isFavorite))
        // the stored mail is found by folder and UID: the same UID in another folder is not this mail
        message.setFlags(Flags(Flags.Flag.SEEN).apply { add(Flags.Flag.FLAGGED) }, false)
        list.mailViewModel.refreshMailItem(message, "Sent")
        // The stored INBOX mail stays read, because the refresh named another folder.
        assertEquals(true, dao.getLocalMails("INBOX", "ann").single { it.mailEntity.subject == "Flagged" }.mailEntity.isReaded)
    }

    @Test
    fun aMailStarredOrDeletedInTheDetailAndADraftSavedInTheComposerShowInTheList() {
        deliver("Keep")
        deliver("Drop")
        deliver("Moved")
        // The three target folders of the detail's actions exist before the list opens.
        listOf("Deleted", "Drafts", "Junk").forEach { MailSessionManager.getConnectedStore()!!.getFolder(it).create(Folder.HOLDS_MESSAGES) }
        val list = openList()
        waitFor { list.subjects().size == 3 }
        // Opens the mail from its row and lays the row out again. It then waits until the detail
        // shows that mail, so the actions below act on the right one.
        fun detail(subject: String): com.game.mail.models.mail.detail.MailDetailFragment {
            list.row(subject).findViewById<View>(R.id.content_root).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            list.row(subject) // the row as drawn once the mail is opened
            return (list.parentFragmentManager.findFragmentByTag("MailDetailFragment") as com.game.mail.models.mail.detail.MailDetailFragment)
                .also { waitFor { it.detailInfo.mailEntity.subject == subject } }
        }
        detail("Keep").binding.replyBar.btnStar.performClick()
        // the detail's update event redraws the row under it (the entity it shares with the list changes first)
        waitFor { shadowOf(list.row("Keep").findViewById<android.widget.ImageView>(R.id.star_icon).drawable).createdFromResId == R.drawable.ic_favorite_selected }
        // Closes the detail before the next mail is opened.
        list.parentFragmentManager.popBackStackImmediate()
        // Runs the detail's delete action directly on the opened "Drop" mail.
        com.game.mail.models.mail.detail.RealDeleteFunction(detail("Drop")).invoke()
        // Both orders are accepted; only the set of remaining subjects is checked.
        waitFor { list.subjects() == listOf("Keep", "Moved") || list.subjects() == listOf("Moved", "Keep") }
        detail("Moved").binding.replyBar.btnMore.performClick() // "More" → Junk: the detail closes and the list drops the mail
        shadowOf(Looper.getMainLooper()).idle()
        ((list.parentFragmentManager.findFragmentByTag("MailDetailFragment") as com.game.mail.models.mail.detail.MailDetailFragment).childFragmentManager
            .findFragmentByTag("MoreOperatorDialogFragment") as com.game.mail.dialogfragment.FolderPickerDialogFragment).dataBinding.trashItem.performClick()
        waitFor { list.subjects() == listOf("Keep") && list.parentFragmentManager.findFragmentByTag("MailDetailFragment") == null }
        // The toast text comes from the app's language strings.
        assertEquals(app.config.AppGlobals.language.movedStr, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // The drafts folder is chosen first, so the list shows the draft once it is saved.
        list.binding.folderMenu.draftItem.performClick()
        list.binding.layoutHead.themeIcon.performClick()
        val poster = Robolectric.buildActivity(com.game.mail.models.poster.PosterActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup().get()
        poster.binding.contractView.setContract(listOf("bob@localhost"))
        poster.binding.etSubject.setText("Plans")
        // Saves the draft instead of sending it.
        poster.binding.tvSaveDraft.performClick()
        waitFor { list.subjects() == listOf("Plans") && list.mailViewModel.loadState.value?.second == false }
        // The main screen's draft-state bar shows after the save.
        assertEquals(View.VISIBLE, (list.requireActivity() as MainActivity).binding.llSaveDraftState.visibility)
        list.row("Plans").findViewById<View>(R.id.content_root).performClick() // the draft opens in the composer and is sent
        val draft = Robolectric.buildActivity(com.game.mail.models.poster.PosterActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup().get()
        waitFor { draft.binding.etSubject.text.toString() == "Plans" }
        draft.binding.tvSend.performClick()
        // The send must reach the test server's SMTP, and the Drafts folder must end up empty.
        waitFor { server.greenMail.receivedMessages.any { it.subject == "Plans" } && serverSubjects("Drafts").isEmpty() }
    }

    @Test
    fun switchingTheAccountShowsTheOtherAccountsMails() {
        // main screens left open by earlier tests (one JVM) would load the new inbox too and race this list for its new mail
        app.config.dropEventObservers("SwitchAccountEvent")
        deliver("For ann")
        val list = openList()
        waitFor { list.subjects() == listOf("For ann") }
        // A second account is stored in Room, with "cat" as its parent account.
        dao.insertAccount(server.account("cat@localhost", "secret").apply { parentAccount = "cat" })
        // Mail for the new account goes in over SMTP, not by appending to a folder.
        com.icegreen.greenmail.util.GreenMailUtil.sendTextEmail("cat@localhost", "bob@localhost", "For cat", "hi", server.greenMail.smtp.serverSetup)
        // The current account is switched before UserActivity applies the change.
        AppConfig.currentAccountView = dao.findAccountView("cat@localhost")!!
        Robolectric.buildActivity(com.game.mail.models.user.UserActivity::class.java).setup().get()
            .updateAccount(AppConfig.currentAccountView.accountEntity, com.game.mail.room.entity.MailAccountEntity(uid = 8))
        // The same list fragment must now show the other account's inbox.
        waitFor { list.subjects() == listOf("For cat") }
        // The head's avatar follows the switch to the new address.
        assertEquals("cat@localhost", list.binding.layoutHead.avatarView.address)
    }
}

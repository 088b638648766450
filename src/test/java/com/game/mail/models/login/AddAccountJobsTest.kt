/*
 * Walks the add-account flow under Robolectric, from the main screen to the provider grid and on
 * through sign-in against GreenMail. Each test checks which account row gets stored and that the
 * new inbox loads. openGrid follows the avatar, the user page, settings and the account manager to
 * the grid. manualPage goes from grid row 6 through LoginMailFragment and AccountTypeFragment to a
 * ConfigFragment filled with the server's address and ports. assertInboxShows follows the launcher
 * that a finished sign-in starts into MainActivity. The database and AppConfig are cleared before
 * each test; after it AppConfig is reset and the server closed.
 */
package com.game.mail.models.login

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.AppGlobals
import app.config.TestMailServer
import app.config.layout
import app.config.waitFor
import com.game.mail.core.MailType
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.room.MailDatabase
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast

/** Adding a mail account from the provider grid (AddAccountFragment) through the manual setup, against GreenMail. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // GreenMail's test certificate needs the JDK's TLS
class AddAccountJobsTest {
    private val server = TestMailServer()
    private val dao = MailDatabase.instance.accountDao()

    @Before
    fun clear() {
        MailDatabase.instance.clearAllTables()
        AppConfig.reset()
    }

    @After
    fun stop() {
        AppConfig.reset()
        server.close()
    }

    /**
     * Runs the work posted to the main thread by the last tap or transaction.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** From the launcher's main screen: the avatar → the user page → Settings → Accounts (the mailbox manager) → add account: the provider grid. */
    private fun openGrid(): EmptyFragmentActivity {
        val launcher = app.config.startApp()
        // startApp gives the launcher, whose next started activity is the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        (main.supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment).binding.layoutHead.avatarView.performClick()
        val user = Robolectric.buildActivity(com.game.mail.models.user.UserActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        user.binding.settingText.performClick()
        val settings = Robolectric.buildActivity(com.game.mail.models.setting.SettingActivity::class.java, shadowOf(user).nextStartedActivity).setup().get()
        settings.binding.c.performClick()
        val manager = Robolectric.buildActivity(com.game.mail.models.account.AccountManagerActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals(AppGlobals.language.addAccountStr, manager.binding.tvAddAccount.text.toString())
        manager.binding.tvAddAccount.performClick()
        // visible() attaches the window, so the grid lays out its rows.
        val activity = Robolectric.buildActivity(EmptyFragmentActivity::class.java, shadowOf(manager).nextStartedActivity).setup().visible().get()
        idle()
        return activity
    }

    /** Taps row [position] of the list [list]. */
    private fun tap(list: RecyclerView, position: Int) {
        idle()
        // Scrolling and then laying out makes a view holder exist for the position; without one
        // the !! below fails.
        list.scrollToPosition(position)
        layout(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** From the grid's "other mail" through the manual IMAP setup (POP when [popPort] is given) to the server page, filled in for GreenMail. */
    private fun manualPage(activity: EmptyFragmentActivity, address: String, password: String, popPort: Int? = null): ConfigFragment {
        // Page 0 is IMAP and page 1 POP, both in the type list and in the config pager.
        val page = if (popPort == null) 0 else 1
        val grid = activity.findViewById<View>(com.game.mail.R.id.container).findViewById<RecyclerView>(com.game.mail.R.id.recyclerView)
        // Row 6 is the grid's last entry, MailType.NONE in the order the first test expects.
        tap(grid, 6)
        val login = activity.supportFragmentManager.findFragmentByTag("LoginMailFragment") as LoginMailFragment
        login.binding.etAccount.setText(address)
        login.binding.etPassword.setText(password)
        login.binding.btnLogin.performClick()
        idle()
        val types = activity.supportFragmentManager.findFragmentByTag("AccountTypeFragment")!!
        tap(types.requireView().findViewById(com.game.mail.R.id.recyclerView), page)
        val config = activity.supportFragmentManager.fragments.filterIsInstance<AccountConfigFragment>().single()
        config.binding.viewPager.currentItem = page
        // The config pager creates its page fragments lazily, so the test waits until page f0 or
        // f1 has a view.
        waitFor { config.childFragmentManager.findFragmentByTag("f$page")?.view != null }
        return (config.childFragmentManager.findFragmentByTag("f$page") as ConfigFragment).apply {
            binding.tivReceiveServer.input = "127.0.0.1"
            // The receive port is the POP port when one is given, otherwise the server's IMAPS
            // port.
            binding.tivReceivePort.input = (popPort ?: server.greenMail.imaps.port).toString()
            binding.tivSendServer.input = "127.0.0.1"
            binding.tivSendPort.input = server.greenMail.smtp.port.toString()
            binding.tvLoginSpecify.setChecked(false)
        }
    }

    @Test
    fun everyProviderOfTheGridOpensItsSignIn() {
        val activity = openGrid()
        val grid = activity.findViewById<View>(com.game.mail.R.id.container).findViewById<RecyclerView>(com.game.mail.R.id.recyclerView)
        // Each position is tapped, its sign-in page's "type" argument read, and the back stack
        // popped so the next tap starts from the grid again.
        val types = (0 until grid.adapter!!.itemCount).map { position ->
            tap(grid, position)
            val login = activity.supportFragmentManager.findFragmentByTag("LoginMailFragment")!!
            activity.supportFragmentManager.popBackStackImmediate()
            login.requireArguments().getSerializable("type")
        }
        assertEquals(listOf(MailType.GMAIL, MailType.SINA_163, MailType.OUTLOOK, MailType.QQ, MailType.QQ_EXMAIL, MailType.YAHOO, MailType.NONE), types)
    }

    @Test
    fun aProviderAccountSignsInToTheServerTheSettingNames() {
        server.greenMail.setUser("ann@localhost", "ann@localhost", "secret")
        GreenMailUtil.sendTextEmail("ann@localhost", "bob@localhost", "From Gmail", "hello", server.greenMail.smtp.serverSetup)
        // SERVER_KEY, as host:imapsPort:smtpsPort, sends a provider sign-in to GreenMail; the
        // finally block clears it so later tests go without it.
        System.setProperty(LoginMailFragment.SERVER_KEY, "127.0.0.1:${server.greenMail.imaps.port}:${server.greenMail.smtps.port}")
        try {
            val activity = openGrid()
            tap(activity.findViewById<View>(com.game.mail.R.id.container).findViewById(com.game.mail.R.id.recyclerView), 0)
            val login = activity.supportFragmentManager.findFragmentByTag("LoginMailFragment") as LoginMailFragment
            login.binding.etAccount.setText("ann@localhost")
            login.binding.etPassword.setText("secret")
            login.binding.btnLogin.performClick()
            // The add-account screen finishes once the sign-in has succeeded.
            waitFor { activity.isFinishing }
            val stored = dao.findAccountView("ann@localhost")!!.accountEntity
            // Host, receive port, send port and SSL on send must all come from the property.
            assertEquals(listOf("127.0.0.1", server.greenMail.imaps.port, server.greenMail.smtps.port, true), listOf(stored.host, stored.port, stored.smtpPort, stored.smtpIsSSL))
            assertInboxShows(activity, "From Gmail")
        } finally {
            System.clearProperty(LoginMailFragment.SERVER_KEY)
        }
    }

    @Test
    fun aManualImapAccountIsAddedBesideTheCurrentOneAndBecomesCurrentWithItsMails() {
        server.signIn() // ann@localhost is the current account
        server.greenMail.setUser("bob@localhost", "bob@localhost", "secret")
        // This mail in bob's box is what his inbox must show once he is current.
        GreenMailUtil.sendTextEmail("bob@localhost", "carol@localhost", "Welcome aboard", "hello", server.greenMail.smtp.serverSetup)
        val activity = openGrid()
        val page = manualPage(activity, "bob@localhost", "secret")
        page.binding.tvLogin.performClick()
        waitFor { activity.isFinishing }
        assertEquals(AppGlobals.language.loginSuccessTipStr, ShadowToast.getTextOfLatestToast())
        val stored = dao.findAccountView("bob@localhost")!!.accountEntity
        assertEquals(listOf("IMAP", "127.0.0.1", server.greenMail.imaps.port), listOf(stored.protocolType, stored.host, stored.port))

        assertInboxShows(activity, "Welcome aboard")
        // The new account replaces ann as the current one.
        assertEquals("bob@localhost", AppConfig.currentAccountView.accountEntity.account)
    }

    /** The app starts again from the launcher that [added] (the finished sign-in) opens, on the new account, whose inbox comes from the server. */
    private fun assertInboxShows(added: EmptyFragmentActivity, subject: String) {
        // The finished sign-in screen started TaskBottomActivity; it is built from that intent,
        // and its own next intent leads to MainActivity.
        val launcher = Robolectric.buildActivity(TaskBottomActivity::class.java, shadowOf(added).nextStartedActivity).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().visible().get()
        val list = main.supportFragmentManager.findFragmentByTag(MainActivity.MAIL_TAG) as MailListFragment
        // The subjects over all groups must equal exactly the one expected mail.
        waitFor { list.adapter.groups.flatMap { it.items }.map { it.mailEntity.subject } == listOf(subject) }
    }

    /** POP signs in and is stored, and its inbox loads (local mode: message numbers stand in for UIDs). */
    @Test
    fun aManualPopAccountIsAddedAndItsMailsLoad() {
        // A separate GreenMail serving only POP3S on a free port, stopped in the finally block.
        val pop = GreenMail(ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_POP3S).dynamicPort()).apply { start() }
        try {
            pop.setUser("cat@localhost", "cat@localhost", "secret")
                .deliver(GreenMailUtil.createTextEmail("cat@localhost", "bob@localhost", "Hello POP", "hi", pop.pop3s.serverSetup))
            val activity = openGrid()
            manualPage(activity, "cat@localhost", "secret", pop.pop3s.port).binding.tvLogin.performClick()
            waitFor { activity.isFinishing }
            val stored = dao.findAccountView("cat@localhost")!!.accountEntity
            // The stored protocol must be "POP3", with the POP server's host and port.
            assertEquals(listOf("POP3", "127.0.0.1", pop.pop3s.port), listOf(stored.protocolType, stored.host, stored.port))
            assertInboxShows(activity, "Hello POP")
        } finally {
            pop.stop()
        }
    }

    @Test
    fun aWrongPasswordAddsNoAccount() {
        server.greenMail.setUser("ann@localhost", "ann@localhost", "secret")
        val activity = openGrid()
        val page = manualPage(activity, "ann@localhost", "wrong")
        page.binding.tvLogin.performClick()
        // The failure toast starts with loginFailStr; any text after it is ignored.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith(AppGlobals.language.loginFailStr) == true }
        assertNull(dao.findAccountView("ann@localhost"))
        assertEquals(false, activity.isFinishing)

        // With the send port emptied, the failure is expected as loginFailStr followed by portStr
        // in parentheses, checked after an idle alone.
        page.binding.tivSendPort.input = ""
        page.binding.tvLogin.performClick()
        idle()
        assertEquals(AppGlobals.language.loginFailStr + " (" + AppGlobals.language.portStr + ")", ShadowToast.getTextOfLatestToast())
        assertNull(dao.findAccountView("ann@localhost"))
        assertEquals(false, activity.isFinishing)
    }
}

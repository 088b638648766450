package app.config

import client.ClientConfig
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.MailDatabase
import com.icegreen.greenmail.configuration.GreenMailConfiguration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.PrefsHelper
import com.icegreen.greenmail.util.DummySSLSocketFactory
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import java.security.Security

/**
 * GreenMail on 127.0.0.1 (SMTP, SMTPS and IMAPS on free ports) and an account typed into the manual setup.
 * [openToAll]: any address signs in (the start command's server, where the backend's accounts have mailboxes).
 */
class TestMailServer(openToAll: Boolean = false) : AutoCloseable {
    val greenMail = GreenMail(arrayOf(
        ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort(),
        ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS).dynamicPort(),
        ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAPS).dynamicPort()
    )).apply {
        if (openToAll) withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication())
        start()
    }

    /** Points the app's own mail server (the backend's accounts) at this one. */
    fun serveAppAccounts() {
        System.setProperty(ClientConfig.MAIL_SERVER_KEY, "127.0.0.1:${greenMail.imaps.port}:${greenMail.smtps.port}")
    }

    fun account(address: String, password: String): AccountEntity {
        greenMail.setUser(address, address, password)
        val draft = AccountDraft().apply {
            setAccount(address)
            setPassword(password)
            setImapHost("127.0.0.1")
            setSmtpConfig(greenMail.smtp.port, "127.0.0.1", false)
        }
        // setImapHost fixes IMAP to 993 with SSL; the test server listens on a free port instead.
        return draft.toAccountEntity().apply { port = greenMail.imaps.port }
    }

    /** Stores ann@localhost of this server (after [change]) as the only and current account, as a sign-in leaves it. */
    fun store(change: AccountEntity.() -> Unit = {}): AccountEntity {
        MailDatabase.instance.clearAllTables()
        AppConfig.reset()
        val a = account("ann@localhost", "secret").apply(change)
        MailDatabase.instance.openHelper.writableDatabase.execSQL(
            "insert into AccountEntity (account, parentAccount, password, nickname, protocolType, host, port, isSSL, smtpHost, smtpPort, smtpIsSSL, sign, signOpen, changeSign, gameUID, isReceiveMail) values (?,'ann',?,'',?,?,?,1,?,?,0,'',0,0,0,1)",
            arrayOf(a.account, a.password, a.protocolType, a.host, a.port, a.smtpHost, a.smtpPort))
        PrefsHelper.putString("REAL_ACCOUNT_KEY", a.account, true)
        PrefsHelper.putString("ACCOUNT_KEY", "ann", true)
        return a
    }

    /** [store], then the app starts from its launcher, which loads the stored account. */
    fun signIn(change: AccountEntity.() -> Unit = {}): AccountEntity = store(change).also { restartApp() }

    override fun close() {
        greenMail.stop()
        System.clearProperty(ClientConfig.MAIL_SERVER_KEY)
    }

    companion object {
        // GreenMail's certificate is self-signed.
        init { Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory::class.java.name) }
    }
}

/** Starts the app from its launcher, as the system does; gives the launcher. */
fun startApp(): TaskBottomActivity {
    val app = RuntimeEnvironment.getApplication()
    return Robolectric.buildActivity(TaskBottomActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
}

/** The app starts again as a new process does (nothing in memory) from its launcher; the screen it opens is left to the test. */
fun restartApp() {
    AppConfig.reset()
    AppGlobals.language = com.game.mail.core.LanguageStr() // no pack was chosen on this device
    Shadows.shadowOf(startApp()).clearNextStartedActivities()
}

/** Drops the observers of [event] that screens left open by earlier tests (one JVM) keep on the app-wide bus. */
fun dropEventObservers(event: String) {
    (com.jeremyliao.liveeventbus.core.LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
        .get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()) as MutableMap<*, *>).remove(event)
}

/** Runs the main looper until [what] holds (15 s at most, for the mail server's round trips), then asserts it ([seen]: what a failure reports). */
fun waitFor(seen: () -> String = { "" }, what: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!what() && System.currentTimeMillis() < deadline) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    org.junit.Assert.assertTrue(seen(), what())
}

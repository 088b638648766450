/*
 * Drives start-up jobs through Robolectric against a local BackendServer. It covers the launcher's
 * maintenance and re-login routing, the forced upgrade dialog with its download, install and store
 * paths, the first-run agreement dialog, push notifications with token upload, and version
 * comparison. Each test starts the backend and clears static state left by earlier tests in the
 * same JVM. The teardown stops the server and undoes the system property, current account and
 * install permission.
 */
package com.game.mail

import app.config.resetFileProviderPaths
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import api.ConfigApi
import app.config.AppConfig
import app.config.AppGlobals
import backend.BackendServer
import com.game.mail.fcmlib.MyFirebaseMessagingService
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.models.niefantuan.NieFanTuanActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.models.upgrade.InstallActivity
import com.game.mail.models.upgrade.UpdateBroadcastReceiver
import com.game.mail.models.upgrade.UpgradeDialog
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.awaitMain
import com.game.mail.viewmodel.LanguageViewModelTest.Companion.startBackend
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val server = BackendServer()
    /**
     * A getter, so each use fetches the application of the running test rather than one captured
     * at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        startBackend(server)
        // Clears FileProvider's path cache, since the install step hands out a content URI for the
        // downloaded file.
        resetFileProviderPaths()
        // These statics outlive a test, so they are set back to false before each one.
        AppConfig.loadingPayments = false
        UpgradeDialog.isDialogShown = false
    }

    @After
    fun stopServer() {
        server.stop()
        // The version property set by upgradeFromLauncher is process-wide, so it is cleared for
        // the next test.
        System.clearProperty("backend.appVersion")
        AppConfig.currentAccountView = AccountView()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)  // a static of the shadow, kept across tests
    }

    /**
     * Takes and removes the next activity the given one started; a second call gives the one
     * after.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** The launcher, with the backend reporting [version] as the latest; gives the upgrade dialog it shows. */
    private fun upgradeFromLauncher(version: String): AlertDialog {
        System.setProperty("backend.appVersion", version)
        Robolectric.buildActivity(TaskBottomActivity::class.java).setup()
        // Finds the dialog by its update button, since other dialogs may be shown too. The wait
        // covers the backend round trip.
        awaitMain { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.upgrade_update_btn) != null } }
        return ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.upgrade_update_btn) != null } as AlertDialog
    }

    @Test
    fun launcherOpensTheMaintenancePageWithItsTimeOrTheLoginOfTheAccountToSignInAgain() {
        val maintain = Robolectric.buildActivity(TaskBottomActivity::class.java,
            TaskBottomActivity.createIntent(app, maintain = true, maintainTime = "02:00-04:00")).setup().get()
        // The maintenance start finishes the launcher and passes the time on to
        // SystemMaintainActivity.
        assertTrue(maintain.isFinishing)
        val page = Robolectric.buildActivity(SystemMaintainActivity::class.java, next(maintain)).setup().get()
        assertEquals(AppGlobals.language.systemMaintenanceStr, page.binding.maintainTitle.text.toString())
        assertTrue(page.binding.maintainTime.text.contains("02:00-04:00"))

        val reLogin = Robolectric.buildActivity(TaskBottomActivity::class.java,
            TaskBottomActivity.createIntent(app, reLogin = true, account = "ann@mail.test")).setup().get()
        val login = next(reLogin)
        assertEquals(EmptyFragmentActivity::class.java.name, login.component!!.className)
        // Re-login goes to EmptyFragmentActivity, which hosts LoginFragment by tag, with the
        // account in the argument bundle.
        assertEquals("LoginFragment", login.getStringExtra("INTENT_KEY_FRAGMENT_TAG"))
        assertEquals("ann@mail.test", login.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getString("account"))
    }

    @Test
    fun aNewerVersionOfTheBackendShowsTheForcedUpgradeDialog() {
        val dialog = upgradeFromLauncher("1.3.0")
        assertTrue(dialog.isShowing)
        assertEquals(AppGlobals.language.versionUpgradeStr, dialog.findViewById<TextView>(R.id.upgrade_rule_title_tv)!!.text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.content_upgrade_tv)!!.text.contains("1.3.0"))
        assertEquals(AppGlobals.language.newVersionUpdateTipStr, dialog.findViewById<TextView>(R.id.bottom_update_tv)!!.text)
    }

    @Test
    fun upgradeDownloadsTheApkWithoutAStoreAndOpensTheInstallScreenElseTheStore() {
        val dialog = upgradeFromLauncher("1.3.0")
        val update = dialog.findViewById<TextView>(R.id.upgrade_update_btn)!!
        update.performClick()
        // With no store resolving market links, the click starts a download. The receiver's
        // registration marks that it has begun.
        awaitMain { shadowOf(app).registeredReceivers.any { it.broadcastReceiver is UpdateBroadcastReceiver } }
        // The id stored under DOWNLOAD_ID finds the request in the shadow DownloadManager.
        val id = PrefsHelper.getLong("DOWNLOAD_ID", -1)
        val manager = app.getSystemService(DownloadManager::class.java)
        val request = shadowOf(manager).getRequest(id)
        assertTrue(shadowOf(request).uri.toString().endsWith("download/mail.apk"))
        // the download's progress is reported before its completion broadcast
        app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads"), null)
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // UPDATE_FILE_STATUS turning 1 is the sign that the receiver handled this download id.
        awaitMain { PrefsHelper.getInt("UPDATE_FILE_STATUS", 0) == 1 }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(InstallActivity::class.java.name, install.component!!.className)
        assertTrue(install.getStringExtra("filePath")!!.endsWith(".apk"))
        // without the right to install, the install screen asks for it first
        val screen = Robolectric.buildActivity(InstallActivity::class.java, install).setup().get()
        val ask = next(screen)
        // Install permission is off (the teardown resets it), so the screen first opens the
        // unknown-sources setting.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.action)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Granting the permission and returning RESULT_OK lets the screen go on to the package
        // installer.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null)
        val installer = next(screen)
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.action)
        // The APK is passed as a content URI, which is why the FileProvider cache was cleared.
        assertEquals("content", installer.data!!.scheme)

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        // Once a store resolves market links, the same button opens the store listing instead of
        // downloading.
        shadowOf(app.packageManager).addResolveInfoForIntent(market, resolveInfo("store"))
        update.performClick()
        assertEquals(market.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun theUpgradeDialogLinksToTheOfficialSite() {
        val dialog = upgradeFromLauncher("1.3.0")
        val tip = dialog.findViewById<TextView>(R.id.upgrade_go_official_tv)!!
        val site = Intent(Intent.ACTION_VIEW, Uri.parse("https://official-site.example"))
        shadowOf(app.packageManager).addResolveInfoForIntent(site, resolveInfo("browser"))
        (tip.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(tip)
        assertEquals(site.data, shadowOf(app).nextStartedActivity.data)
    }

    private fun resolveInfo(pkg: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" }
    }

    @Test
    fun firstStartAsksForTheAgreementUntilAgreedAndDisagreeingLeaves() {
        // Removing POLICY makes this a first start, so the agreement dialog shows.
        PrefsHelper.remove("POLICY")
        val first = Robolectric.buildActivity(RegisterFragmentActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.tvNotAgree)!!.performClick()
        assertTrue(first.isFinishing)
        // Disagreeing finishes the activity and leaves POLICY at 0, so the next start asks again.
        assertEquals(0, PrefsHelper.getInt("POLICY", 0))

        Robolectric.buildActivity(RegisterFragmentActivity::class.java).setup()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(again !== dialog && again.isShowing)
        again.findViewById<TextView>(R.id.tvAgree)!!.performClick()
        assertFalse(again.isShowing)
        // Agreeing dismisses the dialog and stores POLICY as 1.
        assertEquals(1, PrefsHelper.getInt("POLICY", 0))

        Robolectric.buildActivity(RegisterFragmentActivity::class.java).setup()
        // After agreement no new dialog is shown; the latest is still the one agreed to.
        assertTrue(ShadowDialog.getLatestDialog() === again)
    }

    @Test
    fun aPushShowsANotificationWhoseTapOpensTheScreenItNames() {
        // The current account has uid 10004, the same uid the push carries.
        AppConfig.currentAccountView = AccountView().apply {
            accountEntity.account = "push@mail.test"
            mailAccountEntity = MailAccountEntity(uid = 10004, token = "")
        }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("type", "nft").addData("uid", "10004").addData("title", "NieFanTuan").addData("text", "A friend joined").build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The push data's text becomes the notification's content text.
        assertEquals("A friend joined", shadowOf(notification).contentText)

        // The tap intent is replayed into a fresh launcher, as a tap would start it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val launcher = Robolectric.buildActivity(TaskBottomActivity::class.java, tap).setup().get()
        val main = next(launcher)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // Drains every activity MainActivity started, since the NieFanTuan screen need not come
        // first.
        val opened = generateSequence { shadowOf(mainActivity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), NieFanTuanActivity::class.java.name in opened)
    }

    @Test
    fun aNewPushTokenReachesTheBackend() {
        // Registers and logs in on the backend to get a real session token for the stored account.
        val token = runBlocking {
            ConfigApi.register("push@mail.test", "secret12", null, null, null, null)
            ConfigApi.login("push@mail.test", "secret12").data!!["token"] as String
        }
        MailDatabase.instance.accountDao().insert(MailAccountEntity(uid = 1, token = token))
        // The launcher is started so that something observes the FCMTokenEvent that onNewToken
        // posts.
        Robolectric.buildActivity(TaskBottomActivity::class.java).setup()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // The upload happens asynchronously, so the test waits until the backend records the token
        // for the address.
        awaitMain { server.pushToken("push@mail.test") == "fcm-token-1" }
        assertEquals("fcm-token-1", server.pushToken("push@mail.test"))
    }

    @Test
    fun versionsCompareNumberByNumberAndAMissingOrInvalidPartCountsAsZero() {
        // For 1.10.0 against 1.9.9, the second number gives 10 > 9, yet the result is negative; a
        // negative value means the first version is newer.
        assertTrue(ClipboardUtils.compareVersion("1.10.0", "1.9.9") < 0)
        assertTrue(ClipboardUtils.compareVersion("1.2.1", "1.2.2") > 0)
        // A missing third part counts as 0, so 1.2 equals 1.2.0. Non-numbers and an empty string
        // also count as 0.
        assertEquals(0, ClipboardUtils.compareVersion("1.2", "1.2.0"))
        assertEquals(0, ClipboardUtils.compareVersion("x.y", ""))
    }
}

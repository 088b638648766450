/*
 * Checks start-up from the manifest. The application object is the app-wide context, and the
 * launcher activity forwards to the main screen, to the login page on re-login, or to registration
 * on logout.
 */
package com.game.mail

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import com.game.mail.utils.UiUtils
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.register.RegisterFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * An empty ViewModel, used only to test that the application hands out the same instance
     * twice.
     */
    class Probe : ViewModel()

    @Test
    fun manifestBootsAppAndResolvesTheLauncher() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.context)
        assertSame(app, UiUtils.baseAppContent)
        // one app-wide store, as the screens use it
        assertSame(ViewModelProvider(app)[Probe::class.java], ViewModelProvider(app)[Probe::class.java])
        // WorkManager starts on demand from the App (library manifests are not merged)
        WorkManager.getInstance(app)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        /**
         * Resolving the MAIN/LAUNCHER intent shows the manifest names TaskBottomActivity as the
         * launcher.
         */
        assertEquals("com.game.mail.models.empty.TaskBottomActivity", info.name)
    }

    @Test
    fun launcherRoutesToMainOrAfterLogoutToRegistration() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(TaskBottomActivity::class.java).setup()
        val start = screen.get()
        // With the default start, the launcher opens MainActivity and stays alive, unlike the
        // logout case below, which finishes it.
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertFalse(start.isFinishing)
        // a later re-login reaches the running launcher: the login page gets that intent's account
        screen.newIntent(TaskBottomActivity.createIntent(app, reLogin = true, account = "bob"))
        // newIntent reaches the same activity, so the next activity it starts carries the account
        // in the argument bundle.
        assertEquals("bob", shadowOf(start).nextStartedActivity.getBundleExtra("INTENT_KEY_ARGUMENT")!!.getString("account"))

        val logout = Robolectric.buildActivity(TaskBottomActivity::class.java,
            TaskBottomActivity.createIntent(app, logout = true)).setup().get()
        assertEquals(RegisterFragmentActivity::class.java.name, shadowOf(logout).nextStartedActivity.component!!.className)
        // Logout both opens registration and finishes the launcher.
        assertTrue(logout.isFinishing)
    }
}

package com.game.mail

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import com.game.mail.utils.UiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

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
        assertEquals("com.game.mail.models.empty.TaskBottomActivity", info.name)
    }
}

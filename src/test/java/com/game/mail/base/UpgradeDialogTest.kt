package com.game.mail.base

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.net.response.VersionBean
import com.game.mail.utils.ClipboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import event.VersionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpgradeDialogTest {

    private fun postVersion(version: String, minVersion: String): AlertDialog? {
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        LiveEventBus.get<VersionEvent>("CheckVersionEvent")
            .post(VersionEvent(VersionBean(version = version, min_version = minVersion, tip = "中文$$\$English")))
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    @Test
    fun newerMinVersionShowsTheForcedUpgrade() {
        val dialog = postVersion("1.3.0", "1.2.5")!!
        assertTrue(dialog.isShowing)
        assertEquals(AppGlobals.language.newVersionUpdateTipStr, dialog.findViewById<TextView>(R.id.bottom_update_tv)!!.text)
        assertTrue(dialog.findViewById<TextView>(R.id.content_upgrade_tv)!!.text.endsWith("\nEnglish"))
    }

    @Test
    fun optionalUpgradeCanBePutOff() {
        val dialog = postVersion("1.3.0", "1.0.0")!!
        val later = dialog.findViewById<TextView>(R.id.bottom_update_tv)!!
        assertEquals(AppGlobals.language.updateLaterStr, later.text)
        later.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun sameOrOlderVersionShowsNoDialog() {
        assertNull(postVersion("1.2.2", ""))
        assertTrue(ClipboardUtils.compareVersion("", "1.2.2") > 0)
    }
}

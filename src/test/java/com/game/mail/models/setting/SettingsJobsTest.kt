package com.game.mail.models.setting

import android.os.Looper
import android.view.View
import com.game.mail.models.notification.voice.VoiceAdapter
import com.game.mail.models.notification.voice.VoiceManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private fun openVoices(): VoiceManagerActivity =
        Robolectric.buildActivity(VoiceManagerActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theNotificationSoundChoiceIsKept() {
        val first = openVoices()
        assertEquals(View.VISIBLE, first.binding.layoutDefault.ivCheck.visibility)
        first.binding.rvVoice.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        first.finish()

        val again = openVoices()
        assertEquals(2, (again.binding.rvVoice.adapter as VoiceAdapter).selectedPosition)
        assertEquals(View.GONE, again.binding.layoutDefault.ivCheck.visibility)
    }
}

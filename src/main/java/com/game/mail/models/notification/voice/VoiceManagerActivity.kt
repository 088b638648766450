/*
 * Lets the user pick the notification sound: a fixed default row plus one row per entry of
 * AppConfig.defaultContacts. NOTIFICATION_VOICE stores -1 for the default row, or else the list
 * index. The default row's check mark and the adapter's check mark are kept exclusive by hand. The
 * adapter callback hides the default check, and tapping the default row clears the adapter's
 * selection and rebinds it. Each choice is saved at once.
 */
package com.game.mail.models.notification.voice

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityVoiceManagerBinding
import com.game.mail.extension.setVisibleOrGone
import app.config.AppConfig
import com.game.mail.utils.PrefsHelper

class VoiceManagerActivity: BaseBindingActivity<ActivityVoiceManagerBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }

        binding.layoutDefault.tvName.text = viewModel.languageStr.value?.wuStr
        binding.layoutDefault.tvName.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.launcher_selected_icon_12min), null, null,
            null
        )
        // This is -1 when nothing is stored, so the default row starts checked.
        val saved = PrefsHelper.AccountStorage.getInt("NOTIFICATION_VOICE", -1)
        binding.layoutDefault.ivCheck.setVisibleOrGone(saved < 0)

        val adapter = VoiceAdapter(AppConfig.defaultContacts) { position, _, _ ->
            binding.layoutDefault.ivCheck.setVisibleOrGone(false)
            PrefsHelper.AccountStorage.putInt("NOTIFICATION_VOICE", position)
        }
        // This is set before the adapter is attached, so the first bind already checks the saved
        // row.
        adapter.selectedPosition = saved

        binding.layoutDefault.root.setOnClickListener {
            binding.layoutDefault.ivCheck.setVisibleOrGone(true)
            adapter.selectedPosition = -1
            PrefsHelper.AccountStorage.putInt("NOTIFICATION_VOICE", -1)
            // The adapter does not rebind itself when selectedPosition is set from outside.
            adapter.notifyDataSetChanged()
        }

        binding.rvVoice.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_manager
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

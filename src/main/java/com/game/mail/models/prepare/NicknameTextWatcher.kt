package com.game.mail.models.prepare

import android.text.Editable
import android.text.TextWatcher
import com.game.mail.extension.setVisibleOrGone

/**
 * Hides the nickname error tip once the nickname is edited, and keeps the text avatar showing
 * the nickname as it is typed (as updateAvatar does when the step is drawn).
 */
class NicknameTextWatcher(private val activity: PrepareActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.binding.tvNicknameErrorTip.setVisibleOrGone(false)
        activity.binding.tvAvatar.text = s?.toString().orEmpty()
    }
}

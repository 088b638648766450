package com.game.mail.models.prepare

import android.text.Editable
import android.text.TextWatcher
import com.game.mail.extension.setVisibleOrGone

/** Hides the code error tip of the prepare page once the verification code is edited. */
class CodeTextWatcher(private val activity: PrepareActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.binding.tvCodeErrorTip.setVisibleOrGone(false)
    }
}

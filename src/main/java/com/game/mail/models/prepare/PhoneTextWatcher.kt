package com.game.mail.models.prepare

import android.text.Editable
import android.text.TextWatcher
import com.game.mail.extension.setVisibleOrGone

/** Hides the phone error tip of the prepare page once the phone number is edited. */
class PhoneTextWatcher(private val activity: PrepareActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.binding.tvPhoneErrorTip.setVisibleOrGone(false)
    }
}

package com.game.mail.models.register.fragment

import com.game.mail.utils.ActivityStack

/**
 * The answer of the skip-binding dialog: skipping (true) closes the screen on top, the one that
 * holds the phone-binding step; continuing (false) keeps it.
 */
class BindPhoneSkipCallback : (Boolean) -> Unit {
    override fun invoke(skip: Boolean) {
        if (skip) {
            ActivityStack.instance.activities.lastOrNull()?.finish()
        }
    }
}

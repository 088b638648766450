package com.game.mail.models.avatar

import android.app.Activity
import android.content.Intent
import app.config.AppGlobals
import com.game.mail.utils.UiUtils
import events.AccountChangeEvent

/**
 * The result of saving another account's avatar from the settings (MultiActionClickListener
 * branch 1): "" returns the account, tells the screens ("AvatarEvent") and closes; else the error shows.
 */
open class AccountSaveHandler(private val activity: AvatarActivity) : (String) -> Unit {
    override fun invoke(error: String) {
        activity.hideLoading()
        if (error.isNotEmpty()) {
            UiUtils.showToast(error)
            return
        }
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_KEY_ACCOUNT", activity.account))
        UiUtils.showToast(AppGlobals.language.saveSuccessTipStr)
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("AvatarEvent").post(AccountChangeEvent(activity.account))
        activity.finish()
    }
}

/** The same result for the avatar saved through saveAvatar (the current account, or a picked photo). */
class AccountSaveFallbackHandler(activity: AvatarActivity) : AccountSaveHandler(activity)

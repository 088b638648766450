package com.game.mail.models.prepare

import android.graphics.Color
import android.view.View
import app.config.AppConfig
import com.game.mail.models.avatar.AvatarActivity

/**
 * The avatar click of the prepare page: opens AvatarActivity for a result through the page's
 * avatarLauncher, starting from the nickname, colour and image chosen so far.
 */
class ClickHandler(private val activity: PrepareActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val color = runCatching { Color.parseColor("#" + activity.iconColor.removePrefix("#")) }.getOrNull()
        val intent = AvatarActivity.buildIntent(
            activity,
            AppConfig.currentAccountView.accountEntity.account,
            activity.binding.etNickname.text.toString(),
            color,
            activity.avatarImage,
            returnData = true
        )
        activity.avatarLauncher.launch(intent)
    }
}

package com.game.mail.models.niefantuan

import androidx.activity.result.ActivityResultCallback
import com.game.mail.models.prepare.PrepareActivity

/**
 * Result of AvatarActivity (colour, image, file); type 1 takes it into the prepare page's avatar.
 * A null result (the picker was left) changes nothing.
 */
class InviteResultCallback(val target: Any, val type: Int) : ActivityResultCallback<Triple<String, String, String>?> {

    override fun onActivityResult(result: Triple<String, String, String>?) {
        when (type) {
            1 -> {
                val activity = target as PrepareActivity
                val (color, image, file) = result ?: return
                activity.iconColor = color
                activity.avatarImage = image
                activity.iconUrl = file
                activity.icon = ""
                activity.updateAvatar()
            }
        }
    }
}

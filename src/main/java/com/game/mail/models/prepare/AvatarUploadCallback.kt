package com.game.mail.models.prepare

import com.game.mail.net.response.BaseResponse
import java.io.File

/**
 * Answer to reading the account before the profile step is saved: the profile is then saved with
 * the chosen image (the local [image] when it exists, else the avatar image), colour and [name].
 * A refusal hides the loading and shows the server's message.
 */
class AvatarUploadCallback(
    private val image: File,
    private val activity: PrepareActivity,
    private val name: String
) : (BaseResponse<*>) -> Unit {

    override fun invoke(value: BaseResponse<*>) {
        if (value.error_code != BaseResponse.CODE_SUCCESS) {
            activity.hideLoading()
            BaseResponse.handleError(value.error_code, value.message)
            return
        }
        val icon = if (image.exists()) image.path else activity.avatarImage
        activity.uploadProfile(icon, activity.iconColor.replace("#", ""), name)
    }
}

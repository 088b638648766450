package com.game.mail.models.avatar

import androidx.lifecycle.liveData
import app.config.AppGlobals
import com.game.mail.models.pick.image.ImagesLoadedHandler
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.models.pick.queryImages
import com.game.mail.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import permission.AttachmentActionListener

/**
 * The answer to the gallery permission of the image picker (type 1, owner PickImageActivity): granted
 * loads the gallery images (queryImages → ImagesLoadedHandler); refused tells why and closes the picker.
 */
class ActivityResultHandler(private val owner: Any, private val type: Int) : AttachmentActionListener {
    override fun onPermissionResult(granted: ArrayList<*>, allGranted: Boolean) {
        val activity = owner as PickImageActivity
        if (!allGranted) {
            UiUtils.showToast(AppGlobals.language.readExternalStorageStr)
            activity.finish()
            return
        }
        activity.showLoading(false)
        liveData(Dispatchers.IO) { queryImages(activity.contentResolver) }
            .observe(activity) { ImagesLoadedHandler(activity)(it) }
    }
}

package com.game.mail.models.pick.image

import androidx.lifecycle.liveData
import app.config.AppGlobals
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.pick.queryImages
import kotlinx.coroutines.Dispatchers
import permission.AttachmentActionListener

/**
 * The answer to the picker's storage permission request ([type] 1): granted, the gallery is read and shown
 * through ImagesLoadedHandler; refused, a dialog asks again or closes the picker (CameraPermissionDialogHandler).
 */
class ActivityResultHandler(private val activity: PickImageActivity, private val type: Int) : AttachmentActionListener {
    override fun onPermissionResult(granted: ArrayList<*>, allGranted: Boolean) {
        if (allGranted) {
            activity.showLoading(false)
            val resolver = activity.contentResolver
            liveData(Dispatchers.IO) { queryImages(resolver) }
                .observe(activity) { ImagesLoadedHandler(activity).invoke(it) }
        } else {
            DialogHelper.showMessageDialog(activity, AppGlobals.language.readExternalStorageStr, false,
                CameraPermissionDialogHandler(activity))
        }
    }
}

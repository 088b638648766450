package com.game.mail.models.pick.image

import android.content.Intent
import android.provider.MediaStore
import app.config.AppGlobals
import com.game.mail.utils.UiUtils
import permission.AttachmentActionListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The answer to the picker's camera permission request: granted, the camera takes a photo into cameraUri. */
class CameraPermissionCallback(private val activity: PickImageActivity) : AttachmentActionListener {
    override fun onPermissionResult(granted: ArrayList<*>, allGranted: Boolean) {
        if (!allGranted) {
            UiUtils.showToast(AppGlobals.language.cameraPermissionStr)
            return
        }
        activity.cameraFileName = "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.jpg"
        activity.cameraLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri)
        )
    }
}

package com.game.mail.models.im.detail

import android.content.Intent
import android.provider.MediaStore
import app.config.AppGlobals
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import permission.AttachmentActionListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The answer to a camera permission request: granted, the camera takes a photo, for [owner] PickImageActivity
 * into its cameraUri (then cropped), for ImDetailActivity into a new captureUri (then attached).
 */
class CameraPermissionCallback(private val owner: Any) : AttachmentActionListener {
    override fun onPermissionResult(granted: ArrayList<*>, allGranted: Boolean) {
        if (!allGranted) {
            UiUtils.showToast(AppGlobals.language.cameraPermissionStr)
            return
        }
        val fileName = "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.jpg"
        if (owner is ImDetailActivity) {
            val uri = ClipboardUtils.getFileUri(owner, File(owner.filesDir, fileName))
            owner.captureUri = uri
            owner.takePictureLauncher.launch(uri)
            return
        }
        val activity = owner as PickImageActivity
        activity.cameraFileName = fileName
        activity.cameraLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri)
        )
    }
}

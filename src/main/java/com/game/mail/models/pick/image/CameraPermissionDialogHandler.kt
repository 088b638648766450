/*
 * Handles the two buttons of the image-permission dialog. The dialog is always dismissed first.
 * Confirming starts a media-image permission request for the picker, and cancelling closes the
 * picker.
 */
package com.game.mail.models.pick.image

import androidx.appcompat.app.AlertDialog
import permission.PermissionRequest

/**
 * 图片权限弹窗的确定/取消回调：
 * - 确定：dismiss() → PermissionRequest(READ_MEDIA_IMAGES).request(...)
 * - 取消：dismiss() → activity.finish()
 */
class CameraPermissionDialogHandler(private val activity: PickImageActivity) :
    Function2<AlertDialog, Boolean, Unit> {
    override fun invoke(dialog: AlertDialog, isConfirm: Boolean) {
        dialog.dismiss()
        if (isConfirm) {
            val request = PermissionRequest(activity)
            // The literal equals Manifest.permission.READ_MEDIA_IMAGES, and it is the only
            // permission added, so no camera permission is requested here.
            request.addPermission("android.permission.READ_MEDIA_IMAGES")
            request.request(ActivityResultHandler(activity, 1))
        } else {
            activity.finish()
        }
    }
}

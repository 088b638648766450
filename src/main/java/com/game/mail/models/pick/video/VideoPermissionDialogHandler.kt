/*
 * Handles the two buttons of the video-permission dialog. The dialog is always dismissed first.
 * Confirming repeats the READ_MEDIA_VIDEO request that PickVideoActivity makes on start, with the
 * same callback arguments, and cancelling closes the picker.
 */
package com.game.mail.models.pick.video

import androidx.appcompat.app.AlertDialog
import com.game.mail.models.attachment.list.ActivityCallbackHandler
import permission.PermissionRequest

/**
 * 视频权限弹窗的确定/取消回调：
 * - 确定：dismiss() → PermissionRequest(READ_MEDIA_VIDEO).request(...)
 * - 取消：dismiss() → activity.finish()
 */
class VideoPermissionDialogHandler(private val activity: PickVideoActivity) :
    Function2<AlertDialog, Boolean, Unit> {
    override fun invoke(dialog: AlertDialog, isConfirm: Boolean) {
        dialog.dismiss()
        if (isConfirm) {
            val request = PermissionRequest(activity)
            // The literal equals Manifest.permission.READ_MEDIA_VIDEO, the constant the activity
            // uses.
            request.addPermission("android.permission.READ_MEDIA_VIDEO")
            request.request(ActivityCallbackHandler(activity, 2))
        } else {
            activity.finish()
        }
    }
}

package com.game.mail.models.poster

import app.config.AppGlobals
import com.game.mail.dialogfragment.SelectAttachmentDialogFragment
import com.game.mail.utils.UiUtils
import permission.AttachmentActionListener

/** With the media permissions granted, the picker opens and the picked files join the mail's attachments. */
class MediaPermissionCallback(private val activity: PosterActivity) : AttachmentActionListener {
    override fun onPermissionResult(granted: ArrayList<*>, allGranted: Boolean) {
        if (allGranted) {
            SelectAttachmentDialogFragment().showDialog(activity.supportFragmentManager) { activity.attachments.addAll(it) }
        } else {
            UiUtils.showToast(AppGlobals.language.readExternalStorageStr)
        }
    }
}

package com.game.mail.models.wallet

import android.graphics.Bitmap
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import permission.AttachmentActionListener
import java.util.ArrayList

class StoragePermissionCallback(
    val fragment: WalletCollectionFragment,
    val bitmap: Bitmap,
    val share: Boolean
) : AttachmentActionListener {

    override fun onRequestCancelled() {
    }

    /**
     * The bitmap is saved only if every requested permission was granted. A partial grant shows
     * the storage toast, and so does a denial.
     */
    override fun onPermissionResult(granted: ArrayList<*>, isAll: Boolean) {
        if (isAll) {
            fragment.saveBitmap(bitmap, share)
        } else {
            UiUtils.showToast(AppGlobals.language.getReadExternalStorageStr())
        }
    }
}

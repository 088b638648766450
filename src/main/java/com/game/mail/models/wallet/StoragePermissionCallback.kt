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

    override fun onDenied() {
    }

    /**
     * The bitmap is saved only if every requested permission was granted. A partial grant shows
     * the storage toast, and a denial does nothing.
     */
    override fun onGranted(granted: ArrayList<String>, isAll: Boolean) {
        if (isAll) {
            fragment.saveBitmap(bitmap, share)
        } else {
            UiUtils.showToast(AppGlobals.language.getReadExternalStorageStr())
        }
    }
}

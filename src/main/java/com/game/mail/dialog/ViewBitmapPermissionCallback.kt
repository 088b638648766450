/*
 * Receives the result of a storage permission request for one bitmap. When permission is granted,
 * it saves the bitmap to the gallery in a coroutine; when it is denied, it shows a toast; when the
 * request is cancelled, it does nothing.
 */
package com.game.mail.dialog

import android.content.Context
import android.graphics.Bitmap
import app.config.AppGlobals
import com.game.mail.utils.UiUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import permission.AttachmentActionListener
import java.util.ArrayList

class ViewBitmapPermissionCallback(val context: Context, val bitmap: Bitmap) :
    AttachmentActionListener {
    override fun onPermissionResult(param: ArrayList<*>, result: Boolean) {
        if (result) {
            // 已获得存储权限，后台保存图片
            GlobalScope.launch { SaveBitmapCoroutine(bitmap, context).saveBitmap2Gallery() }
        } else {
            val readExternalStorageStr = AppGlobals.language.readExternalStorageStr
            UiUtils.showToast(readExternalStorageStr)
        }
    }

    /**
     * A cancelled request shows no message, unlike a denial.
     */
    override fun onRequestCancelled() {
    }
}

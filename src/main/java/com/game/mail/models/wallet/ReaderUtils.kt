package com.game.mail.models.wallet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan

/** Reads the codes in a picked image (the scan page's album button). */
object ReaderUtils {
    /**
     * Decodes [bitmap] for codes of the [options] types (Scan Kit's stand-in reads QR codes, the only type asked for)
     * and hands what it finds to [callback]; no bitmap finds none.
     */
    fun decodeImage(bitmap: Bitmap?, options: Int, callback: OnResultCallback) {
        callback.onResult(bitmap?.let { ScanUtil.decode(it) } ?: arrayOf<HmsScan>())
    }
}

/** The image at this uri, or null when it can't be read. */
fun Uri.getBitmap(context: Context): Bitmap? =
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }

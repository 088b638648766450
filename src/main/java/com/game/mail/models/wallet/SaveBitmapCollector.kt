/*
 * Saves a bitmap as a JPEG on the IO dispatcher and exposes the resulting Uri through LiveData.
 */
package com.game.mail.models.wallet

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.game.mail.utils.BitmapSaver
import com.game.mail.utils.ClipboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The liveData builder runs saveBitmap once the returned LiveData gains an active observer.
 */
fun WalletViewModel.saveImageFromBitmap(bitmap: Bitmap) = liveData { saveBitmap(bitmap) }

internal suspend fun LiveDataScope<Uri?>.saveBitmap(bitmap: Bitmap) {
    // The millisecond timestamp gives each save its own file name.
    val uri = withContext(Dispatchers.IO) {
        val context = ClipboardUtils.getContext()
        BitmapSaver.saveImage(bitmap, context,
            "address_${System.currentTimeMillis()}.jpg", "Wallet")
    }
    // Emits whatever saveImage returns, which may be null.
    emit(uri)
}

package com.game.mail.models.wallet

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveDataScope
import com.game.mail.utils.BitmapSaver
import com.game.mail.utils.ClipboardUtils
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

internal suspend fun LiveDataScope<Uri?>.saveBitmap(bitmap: Bitmap) {
    val uri = CoroutineLauncher.withContext(Dispatchers.IO) {
        val context = ClipboardUtils.getContext()
        // The millisecond timestamp keeps repeated saves from sharing a file name.
        BitmapSaver.saveBitmap(bitmap, context,
            "address_${System.currentTimeMillis()}.jpg", "Wallet")
    }
    // This may emit null.
    emit(uri)
}

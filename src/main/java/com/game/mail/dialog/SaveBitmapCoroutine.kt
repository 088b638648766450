/*
 * Saves a bitmap to the gallery and then tells the user whether it worked. saveBitmap2Gallery runs
 * the write on Dispatchers.IO through the nested SaveToAlbumCoroutine, then shows the toast on the
 * caller's coroutine context.
 */
package com.game.mail.dialog

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.game.mail.utils.BitmapSaver
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import textutil.AccountMasker

class SaveBitmapCoroutine(private val bitmap: Bitmap, private val context: Context) {

    suspend fun saveBitmap2Gallery() {
        val uri = withContext(Dispatchers.IO) {
            SaveToAlbumCoroutine(bitmap, context).save()
        }
        // A null Uri counts as a failure.
        val message = if (uri != null) AppGlobals.language.saveSuccessTipStr else AppGlobals.language.saveFailTipStr
        UiUtils.showToast(message)
    }

    class SaveToAlbumCoroutine(private val bitmap: Bitmap, private val context: Context) {
        fun save(): Uri? {
            // The file name is built from the masked account, as in share_<masked account>.jpg,
            // and passed to BitmapSaver together with the fixed "GameMail" string.
            return "share_${AccountMasker.mask(AppConfig.currentAccountView.accountEntity.account)}.jpg".run {
                BitmapSaver.saveImage(bitmap, context, this, "GameMail")
            }
        }
    }
}

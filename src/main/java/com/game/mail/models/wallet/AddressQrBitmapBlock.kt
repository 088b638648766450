/*
 * Renders the current wallet's address as a square QR bitmap with the chain's icon stamped in its
 * centre, and emits it into a LiveData builder. It first resolves a WalletView. If none is found,
 * it posts a localized toast and returns without emitting. Otherwise it builds the QR, loads a
 * circle-cropped logo, paints a white disc and then the logo onto the QR, and emits that same
 * bitmap.
 */
package com.game.mail.models.wallet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.lifecycle.LiveDataScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.ClipboardUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import app.config.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Bitmap?>.addressQrBitmapBlock(
    viewModel: WalletViewModel, width: Int,
) {
    // The cached currentWallet value is preferred, and fetchWalletView is called only when that
    // value is null.
    val walletView: WalletView? = viewModel.currentWallet.value ?: viewModel.fetchWalletView()
    if (walletView == null) {
        viewModel.toastMessage.postValue(
            AppGlobals.language.walletCustomErrorTIpStr
        )
        return
    }

    // The logo side is 16% of the QR side, so a width of 500 gives a logo of 80 px.
    val logoSize = (width * 0.16).toInt()

    val dp4Padding = ClipboardUtils.dp(4f)

    // The QR is width by width pixels with no margin, so the centre of the code is at width/2 on
    // both axes.
    val qrBitmap = withContext(Dispatchers.Main) {
        ScanUtil.buildBitmap(
            walletView.walletEntity.address,
            HmsScanBase.QRCODE_SCAN_TYPE,
            width,
            width,
            HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
        )
    }
    // submit().get() waits on the calling thread until Glide returns the circle-cropped icon at
    // logoSize square.
    val bitmap = Glide.with(ClipboardUtils.getContext())
        .asBitmap()
        .load(walletView.chainEntity.iconSelected)
        .apply(RequestOptions.circleCropTransform())
        .submit(logoSize, logoSize)
        .get()

    // White disc behind the chain logo in the middle of the QR code
    val canvas = Canvas(qrBitmap)
    val paint = Paint()
    paint.color = Color.WHITE
    paint.style = Paint.Style.FILL
    // The radius is the 4dp padding plus half the logo, so a white ring 4dp wide shows around the
    // logo.
    canvas.drawCircle(
        width / 2f,
        width / 2f,
        (dp4Padding).toFloat() + logoSize / 2f,
        paint
    )
    // The top-left offset centres the logo: with width 500 and logo 80, it is drawn at 250 - 40 =
    // 210 on both axes.
    canvas.drawBitmap(bitmap, (width / 2f - logoSize / 2f), (width / 2f - logoSize / 2f), paint)
    // The canvas drew straight into qrBitmap, so the emitted bitmap already carries the logo.
    emit(qrBitmap)
}

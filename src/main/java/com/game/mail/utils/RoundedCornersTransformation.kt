package com.game.mail.utils

import a0.g_2
import a0.j0_2
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader.TileMode
import java.security.MessageDigest
import t.d

class RoundedCornersTransformation(private val radius: Float) : g_2() {
    override fun c(pool: d, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = j0_2.b(pool, toTransform, outWidth, outHeight)
        val result = pool.g(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            // With CLAMP and a rect equal to the bitmap bounds, the source is drawn 1:1.
            shader = BitmapShader(source, TileMode.CLAMP, TileMode.CLAMP)
            isAntiAlias = true
        }
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        // radius is in pixels and is used for both the x and y corner radii.
        canvas.drawRoundRect(rect, radius, radius, paint)
        return result
    }

    override fun b(messageDigest: MessageDigest) {
    }
}

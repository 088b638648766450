/*
 * Glide bitmap transformation that center-crops the input to the requested size. It then draws the
 * result into a pooled ARGB_8888 bitmap through a rounded rectangle of the given radius, so pixels
 * outside the curved corners are not painted.
 */
package com.game.mail.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader.TileMode
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundedCornersTransformation(private val radius: Float) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Taken from Glide's pool so the same-sized bitmaps can be reused across loads.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            // The CLAMP shader maps source pixels 1:1 onto the rect, and anti-aliasing smooths the
            // curved edges.
            shader = BitmapShader(source, TileMode.CLAMP, TileMode.CLAMP)
            isAntiAlias = true
        }
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        // The radius is in bitmap pixels, e.g. 12f rounds each corner of the cropped bitmap with a
        // 12-pixel radius.
        canvas.drawRoundRect(rect, radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}

/*
 * Gathers main-thread UI helpers. runOnMainThread runs inline on the main looper and posts
 * otherwise. showToast relies on it and on baseAppContent, which must be assigned before the first
 * toast.
 */
package com.game.mail.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.Toast

@SuppressLint("StaticFieldLeak")
object UiUtils {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var baseAppContent: Context

    fun log(message: String) {
    }

    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            // A posted action runs later, after the caller has returned.
            Handler(Looper.getMainLooper()).post(action)
        }
    }

    /**
     * A missing '#' is added, e.g. "FF0000" becomes "#FF0000". An unparseable string returns 0,
     * which is transparent black.
     */
    fun parseColor(colorString: String): Int {
        var color = colorString
        if (!color.startsWith("#")) {
            color = "#$color"
        }
        var result: Int = 0
        try {
            result = Color.parseColor(color)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        // Looked up by name in the framework resources; the result is 0 when the identifier is
        // absent.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        var height = 0
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    @JvmStatic
    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        UiUtils.log("toast : $message")
        runOnMainThread {
            Toast.makeText(baseAppContent, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Shows [message] as a short toast (UiUtils.showToast). */
fun showToast(message: String?) = UiUtils.showToast(message)

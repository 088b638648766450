/*
 * When a is 0, calls a private static lambda on c with c and b as arguments; any other a runs b as
 * JavaScript in WebView c.
 */
package androidx.room

import android.webkit.WebView
import com.game.mail.models.wallet.browser.ScriptResultCallback

class j_2(
    @JvmField val a: Int,
    @JvmField val b: String,
    @JvmField val c: Any,
) : Runnable {
    override fun run() {
        when (a) {
            0 -> c.javaClass.getDeclaredMethod("execSQL\$lambda\$10", c.javaClass, String::class.java).apply { isAccessible = true }.invoke(null, c, b)
            else -> (c as WebView).evaluateJavascript(b, ScriptResultCallback())
        }
    }
}

/*
 * Dispatches on kind: 0 gets the strict-mode listener from target by reflection and reports
 * payload to it as a Violation, and any other kind runs payload as JavaScript in a WebView.
 * payload must be a Violation or a String to match kind, or the cast fails at run time.
 */
package app.tasks

import android.webkit.WebView
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.game.mail.models.wallet.browser.ScriptResultCallback
import java.io.Serializable

class StrictModeRunnable(
    @JvmField val target: Any,
    @JvmField val payload: Serializable,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target.javaClass.getMethod("getListener\$fragment_release").invoke(target) as FragmentStrictMode.OnViolationListener).onViolation(payload as Violation)
            else -> (target as WebView).evaluateJavascript(payload as String, ScriptResultCallback())
        }
    }
}

/*
 * Runs one of four actions chosen by a, with b cast to the type that case needs: run the Runnable
 * read from b's private executeAutoCloser field, run the one returned by getInvalidationRunnable,
 * open the phone-binding screen from a MiniProgramActivity, or request a layout pass on a View. A
 * b of the wrong type for a fails with ClassCastException only when run is called.
 */
package androidx.room

import android.content.Intent
import android.view.View
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.register.fragment.BindPhoneFragment2
import app.config.AppConfig

class a_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> (b.javaClass.getDeclaredField("executeAutoCloser").apply { isAccessible = true }.get(b) as Runnable).run()
            1 -> (b.javaClass.getMethod("getInvalidationRunnable").invoke(b) as Runnable).run()
            2 -> {
                val activity = b as MiniProgramActivity
                val bundle = BindPhoneFragment2.Args.createArguments(
                    AppConfig.currentAccountView.accountEntity.account,
                    false
                )
                val intent = Intent(activity, EmptyFragmentActivity::class.java)
                intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "BindingPhoneFragment")
                bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                intent.putExtra("INTENT_KEY_ARGUMENT", bundle)
                activity.startActivity(intent)
            }
            else -> (b as View).requestLayout()
        }
    }
}

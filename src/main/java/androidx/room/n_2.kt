/*
 * Dispatches on a: 0 invokes b's private static execute lambda with b itself, 1 starts observing a
 * PayFragment's account LiveData for the fragment's view lifecycle, and any other value calls b as
 * a no-argument function.
 */
package androidx.room

import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.register.fragment.pay.PayFragmentCallback

class n_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> b.javaClass.getDeclaredMethod("execute\$lambda\$0", b.javaClass).apply { isAccessible = true }.invoke(null, b)
            1 -> {
                val fragment = b as PayFragment
                fragment.accountViewModel.accountLiveData()
                    .observe(fragment.viewLifecycleOwner, PayFragment.PayResultObserver(PayFragmentCallback(fragment)))
            }
            else -> (b as () -> Any?).invoke()
        }
    }
}

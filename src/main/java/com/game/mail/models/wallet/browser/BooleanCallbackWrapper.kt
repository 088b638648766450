package com.game.mail.models.wallet.browser

// Passes the result on only when it is true
class BooleanCallbackWrapper(private val callback: (Boolean) -> Unit) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (result) {
            // Always forwards literal true, so the callback need not inspect its argument.
            callback.invoke(true)
        }
    }

}

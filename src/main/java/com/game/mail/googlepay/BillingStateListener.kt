package com.game.mail.googlepay

import m.c_2
import m.e_2

internal class BillingStateListener(private val handler: GooglePayHandlerImpl) : c_2 {

    override fun a(billingResult: e_2) {
        val responseCode = billingResult.a
        handler.apply {
            // On code 0, details are refreshed first, then CallbackWrapper is registered with the
            // handler as owner, only if the client is ready.
            if (responseCode == 0) {
                queryDetails()
                if (billingClient.d()) {
                    billingClient.f(CallbackWrapper(this@apply))
                }
            } else {
                languageStr.getIAPUnknown()
            }
        }
    }

    override fun b() {
        // Reconnects using this same listener.
        handler.billingClient.h(this)
    }

}

/*
 * Reacts to BillingClient connection events for a GooglePayHandlerImpl. On a setup code of 0 it
 * refreshes product details and replays owned in-app purchases. On disconnect it starts a new
 * connection with itself as the listener.
 */
package com.game.mail.googlepay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

internal class BillingStateListener(private val handler: GooglePayHandlerImpl) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        handler.apply {
            if (responseCode == 0) {
                queryDetails()
                if (billingClient.isReady) {
                    // The results go to CallbackWrapper, which passes each purchase to
                    // handlePurchase.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, CallbackWrapper(this@apply))
                }
            } else {
                languageStr.getIAPUnknown()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        handler.billingClient.startConnection(this)
    }

}

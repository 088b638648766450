package com.game.mail.googlepay

import com.android.billingclient.api.Purchase
import com.game.mail.utils.UiUtils
import m.e_2

/**
 * Reports the consume outcome of one purchase to the handler's listeners.
 */
internal class ConsumeListener(handler: GooglePayHandlerImpl, purchase: Purchase) {

    fun onConsumeResponse(billingResult: e_2, purchaseToken: String) {
        val responseCode = billingResult.a
        UiUtils.log("GoogleIAPAsyncUtil:consumeAsync:${responseCode},${billingResult.b}")
        val orderId = purchase.c.optString("orderId")
        // Uses the first product id, or "" if there is none.
        val productId = purchase.a().getOrNull(0) ?: ""
        // Code 0 goes to productListener; any other code goes to listener with its statusFor pair.
        // A null listener means nothing is reported.
        if (responseCode == 0) {
            handler.productListener?.invoke(orderId, purchaseToken, productId)
        } else {
            handler.listener?.invoke(
                handler.statusFor(responseCode), orderId, purchaseToken, productId
            )
        }
    }

    private val purchase: Purchase = purchase
    private val handler: GooglePayHandlerImpl = handler
}

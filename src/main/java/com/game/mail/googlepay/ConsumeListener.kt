/*
 * Completes a consume request started by GooglePayHandlerImpl.handlePurchase. Code 0 reports
 * orderId, the purchase token and the first product ID to productListener, and any other code
 * sends the statusFor pair with the same values to listener.
 */
package com.game.mail.googlepay

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.game.mail.utils.UiUtils

internal class ConsumeListener(handler: GooglePayHandlerImpl, purchase: Purchase) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val responseCode = billingResult.responseCode
        UiUtils.log("GoogleIAPAsyncUtil:consumeAsync:${responseCode},${billingResult.debugMessage}")
        // A missing order ID or an empty product list becomes an empty string.
        val orderId = purchase.orderId.orEmpty()
        val productId = purchase.products.getOrNull(0) ?: ""
        if (responseCode == 0) {
            handler.productListener?.invoke(orderId, purchaseToken, productId)
        } else {
            handler.listener?.invoke(
                handler.statusFor(responseCode), orderId, purchaseToken, productId
            )
        }
    }

    /**
     * Set from the constructor parameters; they are initialized at construction even though they
     * are declared after the method.
     */
    private val purchase: Purchase = purchase
    private val handler: GooglePayHandlerImpl = handler
}

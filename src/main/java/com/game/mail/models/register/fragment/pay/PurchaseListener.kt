package com.game.mail.models.register.fragment.pay

/**
 * Told of a purchase that failed to complete: ((code, message), orderId, purchaseToken, productId).
 */
interface PurchaseListener : (Pair<Int, String>, String, String, String) -> Unit

/** The name GooglePayHandlerImpl knows PurchaseListener by. */
typealias PurchaseResultListener = PurchaseListener

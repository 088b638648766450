package com.game.mail.models.register.fragment.pay

/**
 * Told of a consumed purchase: (orderId, purchaseToken, productId).
 */
interface ProductListener : (String, String, String) -> Unit

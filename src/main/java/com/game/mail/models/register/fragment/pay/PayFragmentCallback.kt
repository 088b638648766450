package com.game.mail.models.register.fragment.pay

/** Called when the account data that a payment changes arrives: the page's loading view ends. */
class PayFragmentCallback(private val fragment: PayFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (fragment.isAdded) fragment.hideLoading()
    }
}

/*
 * Wraps Google Play Billing behind GooglePayHandler. It owns a lazily built BillingClient, caches
 * SkuDetails for the IDs given to setItems, launches purchases for cached products and consumes
 * completed ones. Errors surface as (code, message) pairs on statusLiveData, while consumed
 * purchases go to productListener. clear() connects with BillingStateListener, whose setup
 * callback triggers queryDetails and a replay of owned purchases, and release drops the callbacks
 * and ends the connection.
 */
package com.game.mail.googlepay

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.game.mail.core.LanguageStr
import com.game.mail.models.register.fragment.pay.ProductListener
import com.game.mail.models.register.fragment.pay.PurchaseResultListener
import com.game.mail.utils.UiUtils

internal class GooglePayHandlerImpl(
    context: Context,
    val languageStr: LanguageStr
) : GooglePayHandler {

    override fun getStatusLiveData(): MutableLiveData<Pair<Int, String>> = statusLiveData
    private val statusLiveData = MutableLiveData(0 to "")

    //pay result listener
    var listener: ((Pair<Int, String>, String, String, String) -> Unit)? = null
    var productListener: ((String, String, String) -> Unit)? = null

    override fun setItems(items: ArrayList<String>) {
        // The new list replaces the old one, and blank IDs are dropped. If the client is not ready
        // yet, queryDetails returns early and BillingStateListener queries details after setup.
        skuList.clear()
        val safeItems = items.filter { it.isNotBlank() }
        skuList.addAll(safeItems)
        queryDetails()
    }

    override fun clear() {
        // A connection is started only when the client is not ready; BillingStateListener handles
        // the setup result, and exceptions from the attempt are ignored.
        if (!billingClient.isReady) {
            try {
                billingClient.startConnection(purchaseListener)
            } catch (e: Exception) {
                // connection attempt failures are ignored
            }
        }
    }

    /**
     * pay result
     */
    override fun setListener(listener: PurchaseResultListener) {
        this.listener = listener
    }

    override fun setProductListener(productListener: ProductListener) {
        this.productListener = productListener
    }

    var errorHandler: ((Map<String, String>) -> Unit)? = null
    override fun setErrorHandler(handler: ErrorHandler) {
        errorHandler = handler
    }

    override fun release() {
        // Callbacks are dropped before endConnection() is called, so no later result reaches old listeners.
        errorHandler = null
        listener = null
        productListener = null
        billingClient.endConnection()
    }

    override fun startPurchase(
        activity: FragmentActivity,
        productId: String,
        tradeNo: String
    ): Boolean {
        // connection state 0 means disconnected
        val isReady = billingClient.connectionState != 0
        if (!isReady) {
            val result = -1
            // This reconnects and reports -1, which statusFor maps to the connection-failed
            // message; statusFor(-1) also calls clear() again.
            clear()
            statusLiveData.postValue(statusFor(result))
            return false
        }
        val skuDetail = skuDetailsMap[productId]
        // Products must already be cached by queryDetails. An unknown or not-yet-loaded ID reports
        // 4, so the message is the connection-failed text followed by "(4)".
        if (skuDetail == null) {
            val result = 4
            statusLiveData.postValue(statusFor(result))
            return false
        }
        // launch parameters for the single product, carrying the trade number
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).setObfuscatedAccountId(tradeNo).build()

        val result = billingClient.launchBillingFlow(activity, flowParams)
        UiUtils.log("GoogleIAPAsyncUtil:launchPay:${result.responseCode},${result.debugMessage}")
        // Only launch failures post status here; the purchase outcome arrives later through the
        // BillingClient purchase listener and handlePurchase.
        if (result.responseCode != 0) {
            statusLiveData.postValue(statusFor(result.responseCode))
        }
        return result.responseCode == 0
    }

    fun handlePurchase(purchase: Purchase) {
        // a raw purchase state of 4 is a pending purchase
        val isSuccess = purchase.purchaseState != Purchase.PurchaseState.PENDING
        // Pending purchases post code 1 with the check-fail string and no code suffix, and they
        // are not consumed.
        if (!isSuccess) {
            statusLiveData.postValue(1 to languageStr.getIAP_CHECK_FAIL_STR())
            return
        }
        val purchaseToken = purchase.purchaseToken
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // Consuming is what finally reports the purchase; ConsumeListener picks productListener or
        // listener from the consume result.
        billingClient.consumeAsync(consumeParams, ConsumeListener(this, purchase))
    }

    private val skuList = ArrayList<String>()
    private val skuDetailsMap = LinkedHashMap<String, SkuDetails>()
    /**
     * Built on first access with pending purchases enabled. Its update listener ignores a null or
     * empty list and otherwise passes each purchase to handlePurchase, whatever the result code.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context).enablePendingPurchases().setListener { _, list ->
            if (list.isNullOrEmpty()) {
                return@setListener
            }
            list.forEach {
                handlePurchase(it)
            }
        }.build()
    }
    /**
     * One instance is reused for every startConnection call, including reconnects after a
     * disconnect.
     */
    private val purchaseListener by lazy {
        BillingStateListener(this)
    }

    /**
     * query product detail
     */
    fun queryDetails() {
        if (skuList.isEmpty() || !billingClient.isReady) {
            return
        }
        // Copied, so later changes to skuList do not alter the list that was sent.
        val skus = ArrayList(skuList)
        val params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(skus).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val result =
                !skuDetailsList.isNullOrEmpty() && billingResult.responseCode == 0
            // An error status is posted when the call failed or returned nothing, but any details
            // that did arrive are still cached by sku. Entries are added or replaced, never
            // removed.
            if (!result) {
                statusLiveData.postValue(statusFor(billingResult.responseCode))
            }
            skuDetailsList?.forEach { skuDetailsMap[it.sku] = it }
        }
    }

    /**
     * Maps a billing code to a (code, message) pair. Non-empty messages get the code appended, so
     * 1 gives the payment-cancelled text followed by "(1)", while 0 keeps an empty message. For -1
     * it also calls clear(), so reporting that status attempts a reconnect.
     */
    fun statusFor(code: Int): Pair<Int, String> {
        val str = when (code) {
            -2, 7, 8 -> {
                languageStr.getIAPInvalidOfferPrice()
            }

            -1, 2, 3, 4, 5, 6 -> {
                // -1: the service is disconnected, connect again
                if (code == -1) clear()
                languageStr.getIAPServiceConnectionFailed()
            }

            0 -> {
                ""
            }

            1 -> {
                languageStr.getIAPPaymentCancelled()
            }

            else -> {
                languageStr.getIAPUnknown()
            }
        }.let {
            if (it.isEmpty()) it else "${it}($code)"
        }
        return code to str
    }
}

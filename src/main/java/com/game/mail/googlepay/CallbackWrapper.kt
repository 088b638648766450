/*
 * One adapter serves several unrelated callback interfaces, and each method casts owner to the
 * type it needs. Purchase queries feed GooglePayHandlerImpl.handlePurchase, refresh reloads
 * MailListFragment mail, scan results reach WalletScanFragment, and d drives a PosterActivity
 * editor. An owner of the wrong type for the callback in use makes the cast throw
 * ClassCastException.
 */
package com.game.mail.googlepay

import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.wallet.WalletScanFragment
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.ml.scan.HmsScan
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class CallbackWrapper(private val owner: Any) : PurchasesResponseListener, OnRefreshListener, OnResultCallback {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        // billingResult is not checked; every purchase in the list is passed on.
        val handler = owner as GooglePayHandlerImpl
        purchases.apply {
            forEach {
                handler.handlePurchase(it)
            }
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        val mailListFragment = owner as MailListFragment
        mailListFragment.getAllMail()
    }

    fun d(reset: Boolean) {
        val posterActivity = owner as PosterActivity
        // With reset true, checkButton is unchecked before the underline command is sent to
        // richEditor.
        if (reset) {
            posterActivity.binding.checkButton.isChecked = false
        }
        posterActivity.binding.richEditor.exec("javascript:RE.setUnderline();")
    }

    override fun onResult(result: Array<HmsScan?>?) {
        val walletScanFragment = owner as WalletScanFragment
        // Only the first scan is forwarded, and only when it is non-null with a non-empty
        // originalValue; null or empty arrays are ignored.
        if (result != null && result.isNotEmpty()) {
            if (result[0] != null && !TextUtils.isEmpty(result[0]?.originalValue)) {
                walletScanFragment.onScanResult(result[0]!!)
            }
        }
    }
}

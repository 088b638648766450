/*
 * Relays JSON strings posted by page script to LiveData observers, pairing each with the address
 * and key pair set at posting time.
 */
package com.game.mail.models.wallet.browser

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import org.web3j.crypto.ECKeyPair

class WalletJsBridge {

    var wallet: ECKeyPair? = null
    var address: String = ""

    private val messages = MutableLiveData(Triple("", address, wallet))

    fun getMessages() = messages

    @JavascriptInterface
    fun postMessage(json: String) {
        val message = Triple(json, address, wallet)
        // JavascriptInterface calls arrive off the main thread, and LiveData.value may only be set
        // on it.
        Handler(Looper.getMainLooper()).post { messages.value = message }
    }
}

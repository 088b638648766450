package com.game.mail.models.wallet.browser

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
        messages.postValue(Triple(json, address, wallet))
    }
}

/*
 * Answers one request that the page's injected Ethereum provider posts. The JSON gives a request
 * id and a method name, and the name is mapped to a numeric code. Each branch replies with that
 * id, either through Web3JsBridge or by running JavaScript on the fragment's WebView. Message
 * signing, address recovery, account requests and chain changes are handled inside invoke.
 * Transaction and personal-message signing instead hand the id to dialog listeners and callbacks.
 */
package com.game.mail.models.wallet.browser

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import crash.ErrorReporter
import java.math.BigInteger
import org.json.JSONObject
import org.web3j.crypto.ECDSASignature
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * A null ecKeyPair makes the personal, plain and typed signing branches reply with an error, and
 * transaction signing does not use it. address is the account returned for requestAccounts, where
 * an empty string counts as failure.
 */
class Web3PostMessageHandler(
    private val fragment: WalletWeb3BrowserFragment,
    private val json: String,
    private val address: String,
    private val ecKeyPair: ECKeyPair?,
) : () -> Unit {
    override fun invoke() {
        // When there is no context or the fragment is detached, the message is dropped and no
        // reply is sent for its id.
        if (fragment.context == null || fragment.isDetached) return
        UiUtils.log("web3 postMessage:$json")
        // Malformed JSON, or a missing id or name, throws outside any try block, so the exception
        // leaves invoke. Only the ecRecover and chain branches catch their own errors.
        val jsonObject = JSONObject(json)
        val index = jsonObject.getLong("id")
        val key = jsonObject.getString("name")
        // Names are turned into codes first so that the outer when can group methods that share
        // handling, such as 3 with 4 and 8 with 9.
        when (
            when (key) {
                "signTransaction" -> 1
                "signPersonalMessage" -> 2
                "signMessage" -> 3
                "signTypedMessage" -> 4
                "ecRecover" -> 5
                "requestAccounts" -> 6
                "watchAsset" -> 7
                "addEthereumChain" -> 8
                "switchEthereumChain" -> 9
                else -> 10
            }
        ) {
            1 -> {
                val objectJSONObject = jsonObject.getJSONObject("object")
                // data, gas and gasPrice default to empty strings. A missing from or to throws,
                // and nothing in this branch catches it.
                val data = objectJSONObject.optString("data", "")
                val from = objectJSONObject.getString("from")
                val gas = objectJSONObject.optString("gas", "")
                val gasPrice = objectJSONObject.optString("gasPrice", "")
                val to = objectJSONObject.getString("to")
                // value is read as a hex quantity, so "0x10" becomes 16 through Numeric.toBigInt,
                // and an absent value counts as zero.
                val value = when {
                    objectJSONObject.has("value") -> Numeric.toBigInt(objectJSONObject.getString("value"))
                    else -> BigInteger.ZERO
                }
                val sendHandler = SendTransactionHandler(
                    fragment,
                    data,
                    from,
                    gas,
                    gasPrice,
                    to,
                    value,
                    index
                )
                // Both the handler and the cancel listener carry the id, so confirming and
                // cancelling both refer to the same request. If showPasswordDialog returns null,
                // no cancel listener is attached.
                fragment.showPasswordDialog(null, sendHandler)?.setOnCancelListener(
                    CancelDialogListener(fragment, index)
                )
            }

            2 -> {
                val data = WalletWeb3BrowserFragment.decodeDataHex(jsonObject)
                val keyPair = ecKeyPair
                if (keyPair == null) {
                    UiUtils.showToast(AppGlobals.language.getWalletCustomErrorTIpStr())
                    Web3JsBridge.sendError(
                        fragment.webView,
                        AppGlobals.language.getWalletCustomErrorTIpStr(),
                        index
                    )
                    return
                }
                // initialized works as a guard: while it is true, further personal-sign requests
                // are skipped without any reply. SignConfirmCallback clears it when the user
                // answers.
                if (!fragment.initialized) {
                    fragment.initialized = true
                    val idText = index.toString()
                    val confirmCallback =
                        SignConfirmCallback(index, fragment, keyPair, data)
                    val context = fragment.getContext()
                    if (context != null && !fragment.isDetached) {
                        val dialog = AlertDialog.Builder(context)
                            .setView(2131492986).create()
                        val window = dialog.getWindow()
                        val attributes =
                            if (window != null) window.getAttributes() else null
                        // -1 and -2 are the LayoutParams match-parent and wrap-content values, and
                        // 80 is Gravity.BOTTOM. The dialog therefore spans the full width, fits
                        // its content's height and sits at the bottom.
                        if (attributes != null) attributes.width = -1
                        if (attributes != null) attributes.height = -2
                        if (attributes != null) attributes.gravity = 80
                        if (window != null) window.setWindowAnimations(2131952835)
                        if (window != null) window.setBackgroundDrawableResource(2131165597)
                        if (window != null) window.getDecorView()
                            ?.setPadding(0, 0, 0, 0)
                        if (window != null) window.setAttributes(attributes)
                        dialog.show()
                        // Views are looked up only after show(), because by then the layout set on
                        // the builder has been installed.
                        val titleView =
                            dialog.findViewById<TextView>(2131297601)
                        val titleText = AppGlobals.language.getWalletSignatureAuthorizationStr()
                        titleView?.setText(titleText)
                        // When there is no current wallet, walletEntity is null and the address
                        // and name views are given null, which a TextView shows as empty text.
                        val walletView = fragment.walletViewModel.currentWalletView.getValue()
                        val walletEntity =
                            if (walletView != null) walletView.walletEntity else null
                        val paymentWalletLabel =
                            dialog.findViewById<TextView>(2131297515)
                        val paymentWalletText = AppGlobals.language.getPaymentWalletStr()
                        paymentWalletLabel?.setText(paymentWalletText)
                        val addressView =
                            dialog.findViewById<TextView>(2131297514)
                        val walletAddress = if (walletEntity != null) walletEntity.address else null
                        addressView?.setText(walletAddress)
                        val nameView =
                            dialog.findViewById<TextView>(2131297618)
                        val walletName = if (walletEntity != null) walletEntity.name else null
                        nameView?.setText(walletName)
                        val signInfoLabel =
                            dialog.findViewById<TextView>(2131297588)
                        val signInfoText = AppGlobals.language.getSignInfoStr()
                        signInfoLabel?.setText(signInfoText)
                        val signInfoView =
                            dialog.findViewById<TextView>(2131297587)
                        signInfoView?.setText(displayText(data))
                        val authorizeView =
                            dialog.findViewById<TextView>(2131297605)
                        val authorizeText =
                            AppGlobals.language.getWalletAuthorizationStr()
                        authorizeView?.setText(authorizeText)
                        // The authorize button and the cancel listener both wrap the same
                        // SignConfirmCallback, which holds the id, the key and the message bytes.
                        authorizeView?.setOnClickListener(
                            ChainDialogClickListener(
                                fragment, dialog, confirmCallback
                            )
                        )
                        dialog.setOnCancelListener(
                            CancelCallbackListener(confirmCallback)
                        )
                        dialog.setOnDismissListener(
                            DismissListenerWrapper(
                                fragment,
                                null
                            )
                        )
                    }
                }
            }

            // Plain and typed messages are signed right away, with no dialog and with the prefix
            // flag false. The personal path passes true instead, through SignConfirmCallback.
            3, 4 -> {
                if (ecKeyPair == null) {
                    Web3JsBridge.sendError(
                        fragment.webView,
                        AppGlobals.language.getWalletCustomErrorTIpStr(),
                        index
                    )
                    return
                }
                val data = WalletWeb3BrowserFragment.decodeDataHex(jsonObject)
                val signature = WalletWeb3BrowserFragment.signMessageHex(
                    data,
                    false,
                    ecKeyPair
                )
                Web3JsBridge.sendResponse(
                    fragment.webView,
                    signature,
                    index
                )
            }

            5 -> {
                try {
                    val objectJSONObject = jsonObject.getJSONObject("object")
                    val message = objectJSONObject.getString("message")
                    val signature = objectJSONObject.getString("signature")
                    val messageHash = WalletUtils2.hashMessage(
                        message.toByteArray(Charsets.UTF_8)
                    )
                    // The signature is expected as 65 bytes: r in bytes 0–31, s in 32–63 and v at
                    // 64. A shorter value makes sigBytes[64] throw, and the catch turns that into
                    // a failure reply.
                    val sigBytes = Numeric.hexStringToByteArray(signature)
                    // A v of 0 or 1 is shifted to 27 or 28, so v = 1 becomes 28.
                    if (sigBytes[64] < 27) sigBytes[64] = (sigBytes[64] + 27).toByte()
                    val sig = Sign.SignatureData(
                        sigBytes[64],
                        sigBytes.copyOfRange(0, 32),
                        sigBytes.copyOfRange(32, 64)
                    )
                    var address: String? = ""
                    // Only the loop index equal to v − 27 is tried, so v = 28 recovers with index
                    // 1. A v outside 27 to 30 matches no index, the address stays empty and the
                    // page receives an error.
                    for (i in 0 until 4) {
                        if (i != sigBytes[64] - 27) continue
                        val publicKey = Sign.recoverFromSignature(
                            i,
                            ECDSASignature(BigInteger(1, sig.r), BigInteger(1, sig.s)),
                            messageHash
                        )
                        if (publicKey != null) {
                            // Keys.getAddress returns the address as hex without a 0x prefix, and
                            // the page receives that string unchanged.
                            address = Keys.getAddress(publicKey)
                            break
                        }
                    }
                    if ((address?.length ?: 0) > 0) {
                        Web3JsBridge.sendResponse(
                            fragment.webView,
                            address,
                            index
                        )
                    } else {
                        Web3JsBridge.sendError(
                            fragment.webView,
                            AppGlobals.language.getOperatingFailStr(),
                            index
                        )
                    }
                } catch (e: Exception) {
                    // Any parse, decode or recovery exception is reported, and the page gets the
                    // generic failure message for this id.
                    ErrorReporter.instance.report(e)
                    Web3JsBridge.sendError(
                        fragment.webView,
                        AppGlobals.language.getOperatingFailStr(),
                        index
                    )
                }
            }

            // setAddress runs first so the provider holds the account, and then the pending
            // request resolves with a one-element array. For example, id 7 and address 0xab give
            // window.ethereum.sendResponse(7, ["0xab"]).
            6 -> {
                if (address.length > 0) {
                    val setAddressJs = "window.ethereum.setAddress(\"$address\");"
                    val sendResponseJs =
                        "window.ethereum.sendResponse($index, [\"$address\"])"
                    fragment.webView.evaluateJavascript(setAddressJs, null)
                    fragment.webView.evaluateJavascript(sendResponseJs, null)
                } else {
                    Web3JsBridge.sendError(
                        fragment.webView,
                        AppGlobals.language.getOperatingFailStr(),
                        index
                    )
                }
            }

            // Adding and switching a chain follow the same path: a provider script built from
            // chainId and rpcUrls runs in the page. JsResultCallback receives the chain name and
            // the id, so nothing is sent from here when this succeeds.
            8, 9 -> {
                try {
                    val objectJSONObject = jsonObject.getJSONObject("object")
                    val chainId = objectJSONObject.getString("chainId")
                    val name = objectJSONObject.getString("chainName")
                    val rpcUrls = objectJSONObject.getString("rpcUrls")
                    val script = WalletWeb3BrowserFragment.buildProviderScript(
                        chainId,
                        rpcUrls
                    )
                    fragment.webView.evaluateJavascript(
                        script,
                        JsResultCallback(fragment, name, index)
                    )
                } catch (e: Exception) {
                    ErrorReporter.instance.report(e)
                    Web3JsBridge.sendError(
                        fragment.webView,
                        AppGlobals.language.getOperatingFailStr(),
                        index
                    )
                }
            }

            // watchAsset 与未知方法不做处理
            else -> Unit
        }
    }

    /**
     * ByteArray input is decoded as UTF-8, and anything else falls back to toString, so a null
     * argument shows as "null".
     */
    private fun displayText(data: Any?): String =
        if (data is ByteArray) String(data, Charsets.UTF_8) else data.toString()
}

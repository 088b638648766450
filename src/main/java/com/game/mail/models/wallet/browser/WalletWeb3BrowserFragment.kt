/*
 * Hosts a WebView dApp browser for the selected wallet. When the wallet arrives, it derives a key
 * pair, exposes the bridge to page script as "_tw_", installs a client that carries the provider
 * and vConsole scripts, and loads the argument URL. Page messages flow from the bridge's LiveData
 * through PairObserver to Web3PostMessageHandler. Companion helpers decode request data, build the
 * injection script and sign messages. The WebView is detached in onDestroyView and destroyed only
 * in onDestroy.
 */
package com.game.mail.models.wallet.browser

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.game.mail.R
import com.game.mail.databinding.ActivityWalletBinding
import com.game.mail.databinding.FragmentWalletWeb3BrowserBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.extension.setVisibleOrInvisible
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import org.json.JSONObject
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

class WalletWeb3BrowserFragment : WalletBaseFragment<FragmentWalletWeb3BrowserBinding>() {

    companion object {
        const val FLAG_NONE = 0

        /**
         * Expects {"object":{"data":hex}}, e.g. "0x6869" gives the bytes 0x68, 0x69. getJSONObject
         * and getString throw JSONException when a key is absent.
         */
        fun decodeDataHex(json: JSONObject): ByteArray {
            val objectObj = json.getJSONObject("object")
            val dataHex = objectObj.getString("data")
            return Numeric.hexStringToByteArray(dataHex)
        }

        // Script that installs the injected provider and forwards its messages to the "_tw_" bridge.
        fun buildProviderScript(chainId: String, rpcUrl: String): String {
            // chainId is inserted unquoted, so it must be a JS number literal, and rpcUrl sits
            // inside double quotes. The script needs window.trustwallet to exist already, and it
            // keeps an existing provider flagged isTrust.
            return """
        (function() {
            var config = {
                chainId: $chainId,
                rpcUrl: "$rpcUrl",
                isDebug: false
            };
            if(!window.ethereum || !window.ethereum.isTrust){
                window.ethereum = new window.trustwallet.Provider(config);
            }
            if(!window.web3 || !window.web3.provider){
                window.web3 = new window.trustwallet.Web3(window.ethereum);
            }
            window.trustwallet.postMessage = (json) => {
                window._tw_.postMessage(JSON.stringify(json));
            }
        })();
        """
        }

        // Returns the signature as hex of r + s + v.
        fun signMessageHex(dataBytes: ByteArray, isPersonal: Boolean, pair: ECKeyPair): String {
            // The personal path adds the Ethereum signed-message prefix and length before hashing;
            // the other path hashes the bytes as given.
            val signData: Sign.SignatureData = if (isPersonal) {
                Sign.signPrefixedMessage(dataBytes, pair)
            } else {
                Sign.signMessage(dataBytes, pair)
            }
            // r and s are 32 bytes each and v is one byte, so the result is 65 bytes, written as
            // "0x" plus 130 hex characters.
            var signedBytes = signData.r + signData.s
            signedBytes += signData.v
            return Numeric.toHexString(signedBytes)
        }
    }

    /**
     * Registered against viewLifecycleOwner in onViewCreated, so it is dropped automatically with
     * each view.
     */
    private val backHandler by lazy { BrowserBackCallback(this) }
    /**
     * Falls back to "" when there are no arguments or the key is absent.
     */
    val url by lazy { arguments?.getString("BUNDLE_URL", "") ?: "" }
    override fun getLayoutId() = R.layout.fragment_wallet_web3_browser
    // true while the signature authorization dialog is up, so a second request does not open another
    var initialized = false
    /**
     * Created once per fragment instance, so the key pair and address it holds survive view
     * recreation.
     */
    private val bridge: WalletJsBridge by lazy(BridgeFactory)
    /**
     * Built on first access with requireContext, so it must not be touched before attach. It is
     * kept across view recreation.
     */
    val webView by lazy { WebView(requireContext()) }

    private object BridgeFactory : Function0<WalletJsBridge> {
        override fun invoke(): WalletJsBridge {
            return WalletJsBridge()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backHandler)

        // After onDestroyView removes it, the parent is null again. Adding a view that still has a
        // parent throws. Index 0 keeps it beneath the other children, and -1 is MATCH_PARENT.
        if (webView.parent == null) {
            val lp = FrameLayout.LayoutParams(-1, -1)
            binding.container.addView(webView, 0, lp)
        }

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.cacheMode = -1

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is shown for any progress below 100 and hidden at 100.
                binding.progressBar.setVisibleOrGone(newProgress != 100)
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }

        val providerJs = resources.openRawResource(R.raw.trust_min).bufferedReader().use { it.readText() }
        val vConsoleJs = resources.openRawResource(R.raw.vconsole_min).bufferedReader().use { it.readText() }

        // The observer is bound to the view lifecycle, so messages reach PairObserver only while
        // the view is active.
        bridge.getMessages().observe(
            viewLifecycleOwner,
            CallbackObserver(PairObserver(this))
        )

        // Each wallet emission re-registers the bridge, replaces the WebViewClient and reloads the
        // URL.
        walletViewModel.walletLiveData.observe(
            viewLifecycleOwner,
            CallbackObserver { wallet: WalletView? ->
                if (wallet == null) return@CallbackObserver

                val privateKey = wallet.walletEntity.dPrivateKey
                val address = wallet.walletEntity.address
                // If the key cannot be decoded, the pair stays null, and PairObserver then drops
                // every page message.
                val creditAmount = try {
                    ECKeyPair.create(Numeric.decodeQuantity(privateKey))
                } catch (ignored: Exception) {
                    null
                }

                bridge.wallet = creditAmount
                bridge.address = address

                // An added interface becomes visible to script only from the next page load, so it
                // must come before loadUrl.
                webView.addJavascriptInterface(bridge, "_tw_")
                webView.webViewClient = BrowserWebViewClient(providerJs, wallet, this, vConsoleJs)
                webView.loadUrl(url)
            }
        )
    }

    /**
     * The icon's visibility follows canGoBack, and "invisible" keeps its layout space. Nothing
     * happens unless the host is a WalletActivity.
     */
    fun updateCloseIcon(show: Boolean) {
        val walletActivity = activity as? WalletActivity
        if (walletActivity != null) {
            val canGoBack = webView.canGoBack()
            (walletActivity.binding as ActivityWalletBinding).ivCloseCurrent.setVisibleOrInvisible(canGoBack)
        }
    }

    /**
     * The more and close icons both dispatch code 13 back to this fragment through different
     * listener types. The back icon dispatches 14.
     */
    override fun initView() {
        applyActivityTheme(
            "",
            onMore = { imageView ->
                imageView.isEnabled = true
                imageView.setOnClickListener(
                    DispatchingClickListener(this, 13)
                )
            },
            onBack = { t ->
                t.setOnClickListener(
                    ViewClickDispatcher(this, 14)
                )
            },
            onClose = { view ->
                view.setOnClickListener(
                    ActionClickListener(this, 13)
                )
            }
        )
    }

    override fun onDestroyView() {
        // Blanking the page stops the current content before history is cleared. Removing the
        // WebView from the container lets the next onViewCreated add it again.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        binding.container.removeView(webView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The WebView outlives individual views, so it is freed only here. Any later access to
        // webView would touch a destroyed instance.
        webView.destroy()
        super.onDestroy()
    }

    /**
     * The title bar's close icon, shown while the page has web history (updateCloseIcon): leaves
     * the browser page at once, where back would step through that history.
     */
    fun switchChain() {
        goBack()
    }

    /**
     * Returns null without showing anything when the fragment is detached or has no context. A
     * correct password dismisses both the given dialog and the password dialog, then calls
     * success(true). A wrong one leaves the password dialog open, calls success(false) and shows a
     * toast.
     */
    fun showPasswordDialog(dialog: AlertDialog?, success: (Boolean) -> Unit): AlertDialog? {
        if (isDetached || context == null) return null
        return DialogHelper.showPasswordDialog(requireContext()) { dialogCreator, password ->
            if (walletViewModel.checkPassword(password)) {
                dialog?.dismiss()
                dialogCreator.dismiss()
                success(true)
            } else {
                success(false)
                UiUtils.showToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
            }
        }
    }
}

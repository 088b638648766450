/*
 * Scans QR codes on a wallet screen, either live through an HMS Scan Kit RemoteView placed in
 * flContainer or from an image picked from the album. Live results go to CallbackWrapper, and
 * picked images are decoded through ReaderUtils and passed to onScanResult. The RemoteView is
 * built in onViewCreated, and each lifecycle callback is forwarded to it until onDestroyView
 * destroys it. A result that parses as a hex number opens TransferFragment with that value; any
 * other result pauses the camera and shows the error overlay.
 */
package com.game.mail.models.wallet

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletScanBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.googlepay.CallbackWrapper
import com.game.mail.models.pick.image.PickImageContract
import com.game.mail.models.wallet.transfer.TransferFragment
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import app.config.AppGlobals
import org.web3j.utils.Numeric

class WalletScanFragment :
    WalletBaseFragment<FragmentWalletScanBinding>() {
    /**
     * Built anew for each view at the start of onViewCreated, since onDestroyView destroys it. It
     * is limited to QR codes.
     */
    lateinit var remoteView: RemoteView

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    val scanLauncher =
        registerForActivityResult(PickImageContract()) { picUri ->
            if (picUri != null) {
                val remoteCallback = object : OnResultCallback {
                    // 订阅扫码成功结果返回
                    override fun onResult(result: Array<HmsScan>?) {
                        // Only the first decoded code is used, and null or empty results are
                        // ignored.
                        if (result != null && result.isNotEmpty() && result[0] != null) {
                            onScanResult(scan = result[0]!!)
                        }
                    }
                }

                // The picked URI is loaded as a bitmap and decoded for the QR type only.
                ReaderUtils.decodeImage(
                    bitmap = Uri.parse(picUri).getBitmap(requireContext()),
                    options = HmsScanBase.QRCODE_SCAN_TYPE,
                    callback = remoteCallback
                )
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_scan
    }

    override fun initView() {
        applyActivityTheme(AppGlobals.language.getWalletScanCodeStr())
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated runs before onStart, so remoteView is already set by the time these
        // forwarding calls run.
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The destroyed view is replaced by a new one the next time onViewCreated runs.
        remoteView.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteView = RemoteView.Builder()
            .setContext(requireActivity())
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
            .build()

        remoteView.setOnResultCallback(CallbackWrapper(this))
        // 加载扫码View的生命周期管理
        remoteView.onCreate(savedInstanceState)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        binding.flContainer.addView(remoteView, params)

        // 手电筒
        binding.tvFlashlight.setOnClickListener {
            // The torch state is read from the label colour: white means off, so the light is
            // switched and the label turns accent, and any other colour switches it back to white.
            val oldColor = binding.tvFlashlight.currentTextColor
            val newColor = if (oldColor == ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorWhite
                )
            ) {
                remoteView.switchLight()
                R.color.accentColor
            } else {
                remoteView.switchLight()
                R.color.textColorWhite
            }
            binding.tvFlashlight.setTextColor(ContextCompat.getColor(requireContext(), newColor))
        }

        // 打开相册
        binding.tvAlbum.setOnClickListener {
            // The pick contract is started with a null input.
            scanLauncher.launch(null)
        }
    }

    fun onScanResult(scan: HmsScan) {
        val rawResult = scan.originalValue
        // Numeric.toBigInt reads the text as hex, with or without a 0x prefix, and any exception
        // means the text is not an address. For example, "0x1a" passes and "hello" fails, so any
        // hex number is accepted, whatever its length.
        val isWalletAddress = try {
            Numeric.toBigInt(rawResult)
            true
        } catch (ignore: Exception) {
            false
        }
        if (isWalletAddress) {
            // The scan screen is left before the transfer screen replaces it, and the scanned text
            // goes in under BUNDLE_ADDRESS.
            goBack()
            replaceFragment(TransferFragment::class.java, Bundle().apply {
                putString("BUNDLE_ADDRESS", rawResult)
            })
        } else {
            // The camera is paused so no further scans come in while the error overlay is visible.
            remoteView.onPause()
            binding.flScanError.setVisibleOrGone(true)
        }
    }
}

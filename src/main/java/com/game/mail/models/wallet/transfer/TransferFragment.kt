/*
 * Screen for sending a token from the current wallet. On the first non-null wallet, the asset to
 * send is chosen from the arguments and bound into the views through bindContractViews, which also
 * requests a gas estimate. Every edit of the address field starts a background address check, and
 * its result toggles the error label. showConfirmDialog shows a bottom summary whose confirm
 * button hands the address and amount to SecurityVerifyClickListener; the transfer itself is
 * started later by PasswordConfirmCallback.
 */
package com.game.mail.models.wallet.transfer

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletTransferBinding
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialog.MultiActionClickListener
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.models.wallet.CheckAddressCoroutine
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.db.entity.WalletView
import app.config.AppGlobals
import glide.GlideRequestOptions
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers

@SuppressLint("SetTextI18n")
class TransferFragment : WalletBaseFragment<FragmentWalletTransferBinding>() {

    /**
     * Asset being sent. It is set on the first wallet emission and later replaced by
     * ContractPickCallback; reading it earlier throws UninitializedPropertyAccessException, so
     * bindContractViews and showConfirmDialog depend on it being set.
     */
    lateinit var walletContractView: WalletContractView

    /**
     * The latest address-check LiveData, kept so its observers can be removed when the next edit
     * starts a new check; it is null until the first edit.
     */
    private var addressCheck: LiveData<*>? = null

    override fun getLayoutId() = R.layout.fragment_wallet_transfer

    @SuppressLint("SetTextI18n")
    override fun initView() {
        applyActivityTheme(AppGlobals.language.walletOutputStr)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*监听当前钱包*/
        walletViewModel.currentWallet.observe(viewLifecycleOwner, ObserverAdapter<WalletView?> {
            // A null wallet is ignored, so nothing is bound until a wallet exists.
            if (it != null) {
                /*初始化walletContractView*/
                if (!this::walletContractView.isInitialized) {
                    // Missing arguments or a missing id give 0, which selects the wallet's first
                    // asset.
                    val contractId = arguments?.getLong("BUNDLE_CONTRACT_ID") ?: 0L
                    // Example: id 7 with no matching asset also falls back to first(); first()
                    // throws NoSuchElementException if the wallet has no assets.
                    this.walletContractView = if (contractId > 0) {
                        it.contractView.firstOrNull { child -> child.contractBalanceEntity.contractBalanceId == contractId }
                                ?: it.contractView.first()
                    } else {
                        it.contractView.first()
                    }
                    bindContractViews(this)
                }

                // The listener is reattached on every non-null emission, so it always holds the
                // latest wallet.
                binding.tvSymbol.setOnClickListener(MultiActionClickListener(4, this@TransferFragment, it))
            }
        })
        /*获取gas费文案数据*/
        walletViewModel.balanceState.observe(viewLifecycleOwner, ObserverAdapter<Pair<CharSequence, String>> {
            // first is the gas text and second a USD amount; for example, second "0.42" is shown
            // as "≈ $0.42".
            binding.tvGasPrice.text = it.first
            binding.tvGasUsd.text = "≈ \$${it.second}"
        })
        /*监听地址输入*/
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /*校验地址*/
                val address = binding.etAddress.text.toString()
                // Each text change starts its own check; only the latest check stays observed.
                addressCheck?.removeObservers(viewLifecycleOwner)
                // The block runs on the IO dispatcher and passes its LiveDataScope to
                // CheckAddressCoroutine; it only starts once observe below makes the LiveData
                // active.
                val validAddress =
                    liveData(Dispatchers.IO) { CheckAddressCoroutine(walletViewModel, address)(this) }
                addressCheck = validAddress
                // Each Boolean the check emits toggles the error label through
                // AddressErrorObserver.
                validAddress.observe(viewLifecycleOwner, ObserverAdapter(AddressErrorObserver(this@TransferFragment)))
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        /*填入传入的地址*/
        val address = arguments?.getString("BUNDLE_ADDRESS") ?: ""
        // This runs after the watcher is attached, so a passed-in address goes through the same
        // check as typed text.
        binding.etAddress.setText(address)
        /*转账*/
        binding.btnTransfer.setOnClickListener(ActionClickListener(this, 15))
    }

    /**
     * Builds and shows the confirmation sheet. price is only displayed, while amount is the value
     * handed on when payment is confirmed.
     */
    fun showConfirmDialog(address: String, price: String, amount: BigDecimal) {
        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.setView(R.layout.dialog_transfer_confirm).create()
        /*设置屏幕属性*/
        val window = dialog.window
        // Full width, content height and anchored at the bottom; the attributes are written back
        // to the window below, and without a window the defaults stay.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        window?.setWindowAnimations(R.style.DialogSheetBottomAnimation)
        window?.setBackgroundDrawableResource(R.drawable.toast_background)
        // Removing the decor padding lets the sheet reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
        /*显示*/
        dialog.show()

        /*交易详情*/
        dialog.findViewById<TextView>(R.id.tv_transaction_details_title)?.text = AppGlobals.language.transactionDetailsStr
        // Views are looked up only after show(), once the dialog's layout is in place; each lookup
        // is null-safe, so a missing view is skipped.
        dialog.findViewById<TextView>(R.id.tv_transfer_amount)?.text =
            "$price ${walletContractView.contractEntity.symbol}"
        /*支付钱包*/
        val wallet = walletViewModel.currentWallet.value?.walletEntity
        dialog.findViewById<TextView>(R.id.tv_payment_wallet_title)?.text = AppGlobals.language.paymentWalletStr
        // Both wallet fields stay empty when the current wallet has no value.
        dialog.findViewById<TextView>(R.id.tv_payment_wallet_address)?.text = wallet?.address
        dialog.findViewById<TextView>(R.id.tv_wallet_name)?.text = wallet?.name
        /*地址详情*/
        dialog.findViewById<TextView>(R.id.tv_to_address_title)?.text = AppGlobals.language.toAddressStr
        dialog.findViewById<TextView>(R.id.tv_to_address)?.text = address
        /*gas费*/
        dialog.findViewById<TextView>(R.id.tv_gas_title)?.text = AppGlobals.language.walletGasPriceStr
        // Gas values are copied from the screen's labels, so they show whatever the last estimate
        // produced.
        dialog.findViewById<TextView>(R.id.tv_gas_price)?.text = binding.tvGasPrice.text.toString()
        dialog.findViewById<TextView>(R.id.tv_gas_usd)?.text = binding.tvGasUsd.text.toString()
        /*确认付款*/
        dialog.findViewById<TextView>(R.id.tv_confirm_payment)?.let {
            it.text = AppGlobals.language.confirmPaymentStr
            // The confirm click passes this dialog along with the address and the numeric amount.
            it.setOnClickListener(SecurityVerifyClickListener(this, dialog, address, amount))
        }
    }

    companion object {

        /**
         * Rebinds every asset-dependent view from walletContractView, which must already be set.
         * It clears the entered amount, shows the symbol and balance, loads the coin icon with a
         * loading placeholder, rewires tvAll and requests a gas estimate for the asset.
         */
        fun bindContractViews(fragment: TransferFragment) {
            fragment.binding.etAmount.setText("")
            fragment.binding.tvSymbol.text = fragment.walletContractView.contractEntity.symbol
            // Example: a balance of 12.5 for symbol ABC is shown as "12.5 ABC".
            fragment.binding.tvBalance.text =
                "${fragment.walletContractView.contractBalanceEntity.tokenBalance} ${fragment.walletContractView.contractEntity.symbol}"
            Glide.with(fragment)
                .load(fragment.walletContractView.contractEntity.coinImage)
                .apply(GlideRequestOptions.defaultOptions().placeholder(R.drawable.ic_loading_100_100))
                .into(fragment.binding.ivCoin)

            fragment.binding.tvAll.setOnClickListener(
                ClickDispatcher(
                    fragment,
                    15
                )
            )
            /*获取estimate gas fee*/
            fragment.walletViewModel.getGasEstimateUseCase(fragment.walletContractView)
        }
    }
}

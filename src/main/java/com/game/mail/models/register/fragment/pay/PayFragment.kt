package com.game.mail.models.register.fragment.pay

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.core.LanguageStr
import com.game.mail.databinding.FragmentMailPayBinding
import com.game.mail.googlepay.GooglePayHandler
import com.game.mail.googlepay.GooglePayHandlerImpl
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.PaymentBean
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import textutil.AccountMasker
import java.util.UUID

/**
 * The VIP payment page ("MailPayFragment"): the plans of the mail config, bought through Google
 * billing. For a registration (a password in the arguments) the pending VIP registration is kept
 * (STAY_REGISTER_*, resumed by RegisterBeforeFragment), and the account is registered and logged in
 * once the purchase is consumed; an upgrade or renewal (types 4 and 5) hands RESULT_OK to its host. A
 * purchase that does not go through leaves the page with the billing status shown.
 */
class PayFragment : BaseRegisterFragment<FragmentMailPayBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mail_pay

    val accountViewModel by viewModels<AccountViewModel>()

    val address by lazy { arguments?.getString(KEY_ADDRESS, "") ?: "" }
    private val password by lazy { arguments?.getString(KEY_PASSWORD, "") ?: "" }

    private var selected: PaymentBean? = null

    private var payHandler: GooglePayHandler? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.titleBar.setTitle(AppGlobals.language.confirmPaymentStr)
        binding.tvAccount.text = address
        binding.btnPay.text = AppGlobals.language.confirmPaymentStr
        binding.btnPay.setOnClickListener { pay() }
        payHandler = createPayHandler(requireContext(), AppGlobals.language)?.apply {
            setProductListener(object : ProductListener {
                override fun invoke(orderId: String, purchaseToken: String, productId: String) = onPaid()
            })
            setListener(object : PurchaseListener {
                override fun invoke(status: Pair<Int, String>, orderId: String, token: String, productId: String) =
                    showStatus(status)
            })
            statusLiveData.observe(viewLifecycleOwner) { if (it.first != 0) showStatus(it) }
            clear()
        }
        val payments = AppConfig.payments
        if (payments != null) {
            showPlans(payments)
        } else {
            accountViewModel.loadMailConfig().observe(viewLifecycleOwner) { config ->
                config.data?.payment?.let {
                    AppConfig.payments = it
                    showPlans(it)
                }
            }
        }
    }

    /** One row a plan: its price and term; a tap selects it. The first plan starts selected. */
    private fun showPlans(payments: List<PaymentBean>) {
        payHandler?.setItems(ArrayList(payments.mapNotNull { it.items.firstOrNull()?.product_id }))
        binding.llPlans.removeAllViews()
        payments.forEach { plan ->
            val row = TextView(requireContext())
            row.text = "${plan.items.firstOrNull()?.price.orEmpty()}  ${plan.year}/${plan.month}/${plan.day}"
            row.setPadding(32, 24, 32, 24)
            row.setTextColor(Color.parseColor("#FF1A1A1A"))
            row.setOnClickListener { select(plan) }
            binding.llPlans.addView(row)
        }
        payments.firstOrNull()?.let { select(it) }
    }

    private fun select(plan: PaymentBean) {
        selected = plan
        val index = AppConfig.payments?.indexOf(plan) ?: -1
        for (i in 0 until binding.llPlans.childCount) {
            binding.llPlans.getChildAt(i).setBackgroundColor(if (i == index) Color.parseColor("#FFD6E4FF") else Color.TRANSPARENT)
        }
    }

    private fun pay() {
        val productId = selected?.items?.firstOrNull()?.product_id ?: return
        val tradeNo = UUID.randomUUID().toString()
        if (password.isNotEmpty()) {
            PrefsHelper.AccountStorage.putBoolean("STAY_REGISTER_IS_VIP", true)
            PrefsHelper.AccountStorage.putString("STAY_REGISTER_ACCOUNT", address)
            PrefsHelper.AccountStorage.putString("STAY_REGISTER_PASSWORD", password)
            PrefsHelper.AccountStorage.putString("STAY_REGISTER_VIP_PAY_TRADE_NO", tradeNo)
            PrefsHelper.AccountStorage.putLong("STAY_REGISTER_TIME", System.currentTimeMillis())
        }
        val handler = payHandler
        if (handler == null) {
            showStatus(-1 to AppGlobals.language.getIAPServiceConnectionFailed())
            return
        }
        showLoading(true)
        // A refused start posts its status, which showStatus reports.
        handler.startPurchase(requireActivity(), productId, tradeNo)
    }

    private fun showStatus(status: Pair<Int, String>) {
        if (!isAdded) return
        hideLoading()
        UiUtils.showToast(status.second)
    }

    /** The purchase is consumed: the registration goes on, an upgrade or renewal returns to its host. */
    private fun onPaid() {
        if (password.isEmpty()) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
            return
        }
        accountViewModel.register(address, password, null).observe(viewLifecycleOwner) { response ->
            hideLoading()
            if (response.error_code != BaseResponse.CODE_SUCCESS) {
                BaseResponse.showError(response.error_code)
                return@observe
            }
            listOf("STAY_REGISTER_IS_VIP", "STAY_REGISTER_ACCOUNT", "STAY_REGISTER_PASSWORD", "STAY_REGISTER_VIP_PAY_TRADE_NO", "STAY_REGISTER_TIME")
                .forEach { PrefsHelper.AccountStorage.remove(it) }
            addFragmentByClass(LoginFragment::class.java, Bundle().apply { putString("account", AccountMasker.mask(address)) }, "LoginFragment")
        }
    }

    override fun onDestroyView() {
        payHandler?.release()
        payHandler = null
        super.onDestroyView()
    }

    /** Hands each value of an observed LiveData to [callback]. */
    class PayResultObserver(private val callback: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?> {
        override fun onChanged(value: Any?) = callback(value)
    }

    /**
     * The answer of the promo-code dialog (dialogfragment.ClickRouteHandler, branch 10). No backend
     * call takes a promo code, so the dialog only closes and the loading view ends.
     */
    class PromoCodeHandler(private val fragment: PayFragment) : (androidx.appcompat.app.AlertDialog, String) -> Unit {
        override fun invoke(dialog: androidx.appcompat.app.AlertDialog, code: String) {
            dialog.dismiss()
            fragment.hideLoading()
        }
    }

    object PayFragmentFactory {
        /** The arguments of the page: type, where it was opened from, the account and its password. */
        @JvmStatic
        fun createArgs(type: Int, source: Int, account: String, password: String): Bundle = Bundle().apply {
            putInt(KEY_TYPE, type)
            putInt(KEY_SOURCE, source)
            putString(KEY_ADDRESS, account)
            putString(KEY_PASSWORD, password)
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(address: String, password: String, type: Int = TYPE_REGISTER, source: Int = 0): PayFragment =
            PayFragment().apply { arguments = createArgs(type, source, address, password) }
    }

    companion object {
        const val KEY_ADDRESS = "INTENT_KEY_ADDRESS"
        const val KEY_PASSWORD = "INTENT_KEY_PASSWORD"
        const val KEY_TYPE = "INTENT_KEY_TYPE"
        const val KEY_SOURCE = "INTENT_KEY_SOURCE"
        const val TYPE_REGISTER = 1

        /** The billing handler; without a billing connection no purchase starts. */
        private fun createPayHandler(context: Context, language: LanguageStr): GooglePayHandler? =
            GooglePayHandlerImpl(context, language)
    }
}

package com.game.mail.dialog

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.models.wallet.home.ChainAdapter
import com.game.mail.models.wallet.home.WalletHomeAdapter
import com.game.mail.net.response.PaymentBean

/** The loading, confirm, message and input dialogs that the screens show. Views are built in code. */
object DialogHelper {

    /** A spinner with the loading tip; not shown yet. */
    @JvmStatic
    fun createLoadingDialog(context: Context): AlertDialog {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(48, 48, 48, 48)
        layout.addView(ProgressBar(context))
        layout.addView(TextView(context).apply { text = AppGlobals.language.loadingTipStr })
        return AlertDialog.Builder(context).setView(layout).create()
    }

    /** Shows title and tip with two buttons; the callback gets true for sure, false for cancel. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context, title: String, tip: String, sure: String, cancel: String, callback: (Boolean) -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title)
        if (tip.isNotEmpty()) builder.setMessage(tip)
        val dialog = builder
            .setPositiveButton(sure) { _, _ -> callback(true) }
            .setNegativeButton(cancel) { _, _ -> callback(false) }
            .create()
        dialog.show()
        return dialog
    }

    /** Shows a message with one button; the button hands the dialog to the callback, which closes it. */
    @JvmStatic
    fun showDialog(
        context: Context, title: String, tip: String, button: String, cancelable: Boolean,
        callback: (AlertDialog) -> Unit
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(tip).setCancelable(cancelable)
            .setPositiveButton(button, null).create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { callback(dialog) }
        return dialog
    }

    /** The NieFanTuan rules, as the friend page's help shows them (dialogfragment/ClickDispatcher 4). */
    @JvmStatic
    fun show(context: Context): AlertDialog = AppGlobals.language.let {
        showDialog(context, it.fanTuanAlertTitleStr, it.fanTuanAlertContentStr, it.certainStr, true) { dialog -> dialog.dismiss() }
    }

    /** Shows [message] with OK and cancel; the callback gets the dialog and true for OK, false for cancel, and closes it. */
    @JvmStatic
    fun showMessageDialog(
        context: Context, message: String, cancelable: Boolean, callback: (AlertDialog, Boolean) -> Unit
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null).setNegativeButton(AppGlobals.language.cancelStr, null).create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { callback(dialog, true) }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { callback(dialog, false) }
        return dialog
    }

    /**
     * The VIP tier notice: [type] 0 shows the tier [vipId] on opening, 1 after an upgrade and 2 after
     * a renewal; its button closes it.
     */
    @JvmStatic
    fun showVipDialog(context: Context, type: Int, vipId: Int): AlertDialog {
        val language = AppGlobals.language
        val title = if (type == 0) language.updateVipMailStr else language.modifySuccessStr
        val tip = if (vipId == 3) language.vipInterestsOneForeverTipStr else language.vipInterestsOneTipStr
        return showDialog(context, title, tip, language.certainStr, true) { it.dismiss() }
    }

    /** The VIP-only notice: the positive button hands the dialog to the callback; cancel closes it. */
    @JvmStatic
    fun showVipLimitDialog(
        context: Context, title: String, tip: String, positiveText: String, isFullScreen: Boolean = false,
        callback: (AlertDialog) -> Unit
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(tip)
            .setPositiveButton(positiveText, null).setNegativeButton(AppGlobals.language.cancelStr, null).create()
        dialog.show()
        if (isFullScreen) dialog.window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { callback(dialog) }
        return dialog
    }

    /**
     * Shows a field holding content, at most limit characters. OK hands the trimmed text and the
     * dialog to the callback, which closes it when the text is taken; cancel closes it.
     */
    @JvmStatic
    fun showInputDialog(
        context: Context, title: String, content: String, limit: Int, callback: (String, AlertDialog) -> Unit
    ): AlertDialog {
        val input = EditText(context)
        input.filters = arrayOf(InputFilter.LengthFilter(limit))
        input.setText(content)
        input.setSelection(input.text.length)
        return showWithInput(context, title, input) { dialog, text -> callback(text, dialog) }
    }

    /**
     * Asks for the wallet password. OK hands the dialog and the password to the callback, which
     * closes it when the password is right; cancel closes it.
     */
    @JvmStatic
    fun showPasswordDialog(context: Context, callback: (AlertDialog, String) -> Unit): AlertDialog {
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.hint = AppGlobals.language.inputWalletPassWordTipStr
        return showWithInput(context, AppGlobals.language.inputWalletPassWordTipStr, input, callback)
    }

    /**
     * Shows the wallet picker: the chains, and the shown chain's name over its wallets. The caller
     * fills both lists; a wallet row hands the dialog and the wallet to onWallet, the placeholder row
     * of a chain without wallets hands the dialog and that chain to onChain.
     */
    @JvmStatic
    fun createDialog(
        context: Context, onWallet: (AlertDialog, WalletView) -> Unit, onChain: (AlertDialog, ChainEntity) -> Unit
    ): AlertDialog {
        val title = TextView(context).apply { id = R.id.tv_chain_name }
        val chainList = RecyclerView(context).apply { id = R.id.rv_chains; layoutManager = LinearLayoutManager(context) }
        val walletList = RecyclerView(context).apply { id = R.id.rv_chain_wallets; layoutManager = LinearLayoutManager(context) }
        val walletColumn = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(walletList)
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(chainList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
            addView(walletColumn, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val dialog = AlertDialog.Builder(context).setView(layout).create()
        val chainAdapter = ChainAdapter { chain, wallets ->
            title.text = chain.name
            (walletList.adapter as WalletHomeAdapter).setItems(wallets)
        }
        walletList.adapter = WalletHomeAdapter({ onWallet(dialog, it) }) {
            chainAdapter.chains.getOrNull(chainAdapter.selectedPosition)?.let { onChain(dialog, it) }
        }
        chainList.adapter = chainAdapter
        dialog.show()
        return dialog
    }

    private fun showWithInput(
        context: Context, title: String, input: EditText, callback: (AlertDialog, String) -> Unit
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).setTitle(title).setView(input)
            .setPositiveButton(AppGlobals.language.certainStr, null)
            .setNegativeButton(AppGlobals.language.cancelStr, null).create()
        dialog.show()
        // Set after show so that OK does not close the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            callback(dialog, input.text.toString().trim())
        }
        return dialog
    }

    /**
     * The payment dialog of a VIP address: the address and the plan's price and term. Confirm hands
     * true to the callback (the purchase itself is made on the pay page), pay later hands false.
     */
    @JvmStatic
    fun showMailCodeDialog(context: Context, address: String, payment: PaymentBean, callback: (Boolean) -> Unit): AlertDialog {
        val language = AppGlobals.language
        val price = payment.items.firstOrNull()?.price.orEmpty()
        val term = listOf(payment.year to "y", payment.month to "m", payment.day to "d")
            .filter { it.first > 0 }.joinToString(" ") { "${it.first}${it.second}" }
        return showConfirmDialog(
            context, address, "${language.vipPayDefaultDescribeStr}\n$price $term".trim(),
            language.confirmPaymentStr, language.payLaterStr, callback
        )
    }
}

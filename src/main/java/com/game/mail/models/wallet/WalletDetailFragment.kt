/*
 * Shows the current wallet's chain icon, name and shortened address and wires the buttons that
 * manage it. The views are filled from the view model's currentWallet LiveData, so they follow
 * whichever wallet is current while the view lives. Sensitive actions go through a password
 * dialog: PasswordVerifyAction deletes the current wallet and then routes to the entrance screen
 * or wallet home, while PasswordVerifyAction4, created by showPasswordDialog, opens a given
 * fragment. In both, a wrong password shows a toast and leaves the dialog open.
 */
package com.game.mail.models.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletDetailBinding
import com.game.mail.dialog.ActionClickListener4
import com.game.mail.dialog.DialogHelper
import com.game.mail.dialog.TypedClickListener
import com.game.mail.dialogfragment.ClickDispatcher
import com.game.mail.dialogfragment.DialogClickListener
import com.game.mail.dialogfragment.DispatchingClickListener2
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.account.detail.DetailClickListener
import com.game.mail.models.local.ButtonClickListener
import com.game.mail.models.wallet.util.WalletUtils2
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import app.config.AppGlobals

class WalletDetailFragment : WalletBaseFragment<FragmentWalletDetailBinding>() {
    override fun initView() {
        applyActivityTheme(AppGlobals.language.walletDetailStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvExportMnemonics.setOnClickListener(ClickDispatcher(this, 11))
        binding.tvResetPassword.setOnClickListener(DetailClickListener(10, this))
        binding.tvEditWalletName.setOnClickListener(ButtonClickListener.walletChangeNameClick(this))
        binding.tvExportPrivateKey.setOnClickListener(DialogClickListener(this, 11))
        binding.tvExportKeystore.setOnClickListener(DispatchingClickListener2(this, 11))
        binding.tvDeleteWallet.setOnClickListener(ActionClickListener4(this, 11))
        binding.tvChangePassword.setOnClickListener { showFragment(WalletChangePasswordFragment()) }
        // A null emission changes nothing, so the last wallet shown stays on screen.
        walletViewModel.currentWallet.observe(getViewLifecycleOwner()
        ) {
            if(it!=null){
                val walletEntity = it.walletEntity
                Glide.with(this)
                        .load(it.chainEntity.iconSelected)
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(R.drawable.ic_eth_selected))
                        .into(binding.ivChainIcon)
                // Mnemonic export and password reset only apply to wallets that have a mnemonic
                val enableBackup = walletEntity.dMnemonic.length > 0
                binding.tvExportMnemonics.isEnabled = enableBackup
                binding.tvResetPassword.isEnabled = enableBackup
                binding.tvWalletName.setText(walletEntity.name)
                val address = WalletUtils2.shorten(7, walletEntity.address)
                binding.tvAddress.setText(address)
                // This listener captures the entity of the current emission, so it is set again on
                // every emission to act on the newest wallet.
                binding.tvAddress.setOnClickListener(TypedClickListener(7,this@WalletDetailFragment, walletEntity))
                binding.tvWalletName.setOnClickListener(ButtonClickListener.walletChangeNameClick(
                        this@WalletDetailFragment
                ))
            }
        }
    }

    // Checks the password, then deletes the current wallet
    class PasswordVerifyAction(private val hostActionHost: WalletDetailFragment) : (AlertDialog, String) -> Unit {
        override fun invoke(dialog: AlertDialog, password: String) {
            // A wrong password returns before anything is deleted, leaving the dialog open for
            // another try.
            val verified = hostActionHost.walletViewModel.verifyPassword(password)
            if(!verified){
                UiUtils.showToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
                return
            }
            KeyboardUtils.hideKeyboard(hostActionHost.requireActivity())
            // Observing with the view lifecycle owner drops this callback once the fragment's view
            // is destroyed.
            val liveData = hostActionHost.walletViewModel.deleteCurrentWallet()
            liveData.observe(hostActionHost.getViewLifecycleOwner()
            ) {
                if(it){
                    KeyboardUtils.hideKeyboard(hostActionHost.requireActivity())
                    dialog.dismiss()
                    // No wallet left: go back to the wallet entrance screen
                    if(PrefsHelper.getLong("CURRENT_WALLET_ADDRESS", -1L) <= 0L) {
                        // A missing key reads as -1, so both no stored value and a stored 0 take
                        // this branch.
                        hostActionHost.requireActivity().getSupportFragmentManager().let {
                            // Pops every entry back to and including the one named WalletFragment,
                            // then adds the entrance screen under that same back-stack name, so a
                            // later pop by that name clears it the same way.
                            it.popBackStack("WalletFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            it.beginTransaction()
                                    .let {
                                        it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        val fragment = WalletEntranceFragment()
                                        it.add(R.id.fsContainer, fragment, "WalletEntranceFragment")
                                        .addToBackStack("WalletFragment")
                                    }.commit()
                        }
                    }else{
                        // A wallet is still current, so the user goes straight to the wallet home.
                        hostActionHost.showWalletHome()
                    }
                }else{
                    // The dialog is not dismissed on a failed delete.
                    UiUtils.showToast(AppGlobals.language.deleteFailTipStr)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_detail
    }

    companion object {
        const val DEFAULT_VALUE7: Int = 0
    }


    /**
     * The target fragment is only shown after PasswordVerifyAction4 accepts the password.
     */
    fun showPasswordDialog(fragment: WalletBaseFragment<*>) {
        DialogHelper.showPasswordDialog(requireContext(), PasswordVerifyAction4(this, fragment))
    }
}

// Checks the password, then opens the given fragment
class PasswordVerifyAction4(private val host: WalletDetailFragment, private val fragment: WalletBaseFragment<*>) : (AlertDialog, String) -> Unit {
    override fun invoke(dialog: AlertDialog, password: String) {
        // The dialog is dismissed only on success; a wrong password leaves it open for another
        // attempt.
        if(host.walletViewModel.verifyPassword(password)){
            dialog.dismiss()
            host.showFragment(fragment)
        }else{
            UiUtils.showToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
        }
    }
}

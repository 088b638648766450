/*
 * Shows one token balance of a wallet, picked by the contract balance id passed in the fragment
 * arguments. It observes walletViewModel.getTokenDetail for that id and fills in the symbol, the
 * shortened contract address, the coin image, the raw balance and a value formatted in US dollars.
 * The transfer button opens TransferFragment with the same id. The history row opens an explorer
 * link through ExplorerLinkClickListener once wallet data and a non-empty history URL are present.
 */
package com.game.mail.models.wallet.token

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.config.AppGlobals
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletTokenDetailBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.transfer.TransferFragment
import com.game.mail.models.wallet.util.WalletUtils2
import glide.GlideRequestOptions
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class WalletTokenDetailFragment :
    WalletBaseFragment<FragmentWalletTokenDetailBinding>() {

  companion object {
    const val INITIAL_VALUE = 0
  }

  /**
   * A null arguments bundle or a missing key both give 0L, which the transfer button treats as no
   * token.
   */
  val contractBalanceId: Long
      by lazy { arguments?.getLong("BUNDLE_CONTRACT_BALANCE_ID") ?: 0L }

  override fun getLayoutId() = R.layout.fragment_wallet_token_detail

  override fun initView() {
    applyActivityTheme(
        AppGlobals.language.walletTokenDetailStr
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.ivBack.setOnClickListener {
      goBack()
    }

    binding.btnTransfer.setOnClickListener {
      // A zero id means no token is known, so the click does nothing instead of opening a
      // transfer.
      contractBalanceId
          .takeUnless { it == 0L }
          ?.run {
            // TransferFragment receives the balance id under the key BUNDLE_CONTRACT_ID.
            bundleOf("BUNDLE_CONTRACT_ID" to contractBalanceId)
                .let { bundle: Bundle ->
                  replaceFragment(TransferFragment::class.java, bundle)
                }
          }
    }

    walletViewModel.getTokenDetail(contractBalanceId)
        .observe(viewLifecycleOwner) { (walletView, contractView) ->

          contractView
              ?.apply {
                val address = contractEntity.address
                binding.tvSymbol.text = contractEntity.symbol
                binding.tvAddress.setVisibleOrGone(address.isNotEmpty())
                binding.tvAddress.text = WalletUtils2.shorten(11, address)

                Glide.with(this@WalletTokenDetailFragment)
                    .load(contractEntity.coinImage)
                    .apply(GlideRequestOptions.defaultOptions().placeholder(R.drawable.ic_round_account_circle_orange_57dp))
                    .into(binding.ivCoin)

                contractBalanceEntity.tokenBalance
                    .let { tokenBalance ->
                      binding.tvBalance.text = tokenBalance
                      // The value is coinRate times tokenBalance. For example, rate "2.5" and
                      // balance "4" give 10.0, which is formatted as $10.00. A non-numeric string
                      // makes the BigDecimal constructor throw NumberFormatException.
                      BigDecimal(contractEntity.coinRate) * BigDecimal(tokenBalance)
                    }
                    .run {
                      NumberFormat.getCurrencyInstance(Locale.US)
                          .format(this)
                    }
                    .let { tokenAmount ->
                      binding.tvValue.text = tokenAmount
                    }
              }

          walletView
              ?.let { walletEntity ->
                val transferContractHistoryUrl =
                    contractView?.contractEntity?.transferContractHistoryUrl ?: ""
                // With an empty URL no listener is set here, so this emission leaves the history
                // row's click handling as it was.
                if (transferContractHistoryUrl.isNotEmpty()) {
                  binding.tvHistory
                      .setOnClickListener(
                          ExplorerLinkClickListener(
                              fragment = this@WalletTokenDetailFragment,
                              url = transferContractHistoryUrl,
                              walletView = walletEntity
                          )
                      )
                }
              }
        }
  }
}

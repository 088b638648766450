package com.game.mail.models.wallet.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.game.mail.R
import com.game.mail.databinding.ItemWalletCardBinding
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.models.wallet.util.WalletUtils2
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The wallet cards of the home page's pager: the wallet's name, its short address and the dollar value of its tokens,
 * or "****" while its balance is hidden. A tap on the card calls [onClick]; the eye calls [onToggleBalance] with the
 * state that it asks for.
 */
class MailAdapter(
    val wallets: List<WalletView>,
    private val onClick: (WalletView) -> Unit,
    private val onToggleBalance: (WalletView, Boolean) -> Unit
) : PagerAdapter() {

    override fun getCount() = wallets.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val wallet = wallets[position]
        val entity = wallet.walletEntity
        val binding = ItemWalletCardBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.tvName.text = entity.name
        binding.tvAddress.text = WalletUtils2.shorten(7, entity.address)
        val value = wallet.contractView.fold(BigDecimal.ZERO) { sum, token ->
            val rate = token.contractEntity.coinRate.toBigDecimalOrNull() ?: BigDecimal.ZERO
            sum + rate * (token.contractBalanceEntity.tokenBalance.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        }
        val showBalance = {
            binding.tvBalance.text = if (entity.showBalance) "$" + value.setScale(2, RoundingMode.HALF_UP).toPlainString() else "****"
            binding.ivEye.setImageResource(if (entity.showBalance) R.drawable.icon_show_white else R.drawable.icon_hide_white)
        }
        showBalance()
        binding.root.setOnClickListener { onClick(wallet) }
        // The list is loaded once, so the card keeps the state that it asks for and shows it.
        binding.ivEye.setOnClickListener { entity.showBalance = !entity.showBalance; onToggleBalance(wallet, entity.showBalance); showBalance() }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}

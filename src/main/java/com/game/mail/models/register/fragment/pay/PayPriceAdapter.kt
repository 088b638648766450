package com.game.mail.models.register.fragment.pay

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.config.AppGlobals
import com.game.mail.dialog.MultiFieldClickListener
import com.game.mail.net.response.PaymentBean
import com.game.mail.net.response.PaymentItemBean
import viewholder.CoinViewHolder

/**
 * The VIP plans as a list: one row a plan, its price and term; a tap selects it (MultiFieldClickListener
 * branch 2). When upgrading, plans up to the current VIP tier can't be selected.
 */
class PayPriceAdapter(
    val items: List<PaymentBean>,
    val isUpgrade: Boolean
) : RecyclerView.Adapter<CoinViewHolder<ViewBinding>>() {
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder<ViewBinding> {
        val row = TextView(parent.context)
        row.setPadding(32, 32, 32, 32)
        return CoinViewHolder(ViewBinding { row })
    }

    override fun onBindViewHolder(holder: CoinViewHolder<ViewBinding>, position: Int) {
        val plan = items[position]
        val row = holder.dataBinding.root as TextView
        row.text = formatDescription(AppGlobals.language.vipPayDefaultDescribeStr, plan.day_points, plan.items) +
            "\n" + formatDate(plan.year, plan.month, plan.day)
        row.setBackgroundColor(if (position == selectedPosition) Color.parseColor("#FFD6E4FF") else Color.TRANSPARENT)
        row.setOnClickListener(MultiFieldClickListener(2, holder, this))
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** The plan's description, its price and its points per day. */
        fun formatDescription(describe: String, dayPoints: Int, items: List<PaymentItemBean>): String =
            "$describe\n${items.firstOrNull()?.price.orEmpty()}  +$dayPoints/d".trim()

        /** The plan's term, e.g. "1y 6m" (zero parts left out). */
        fun formatDate(year: Int, month: Int, day: Int): String =
            listOf(year to "y", month to "m", day to "d").filter { it.first > 0 }
                .joinToString(" ") { "${it.first}${it.second}" }
    }
}

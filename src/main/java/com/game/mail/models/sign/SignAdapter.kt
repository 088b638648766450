/*
 * Binds one row per AccountView into a RecyclerView for managing signatures for each account. Each
 * row shows the account, a switch for whether its signature is on, and the signature text, which
 * is visible only while the switch is on. One VIP flag applies to every row. The callbacks for
 * switching, editing and non-VIP taps are kept as properties so that row listeners can reach them
 * through the adapter.
 */
package com.game.mail.models.sign

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.dialog.MultiFieldClickListener
import com.game.mail.dialog.TypedClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.widget.ViewHolderFactory
import k1.ItemSignBinding
import viewholder.CoinViewHolder

class SignAdapter(
    val accountViews: List<AccountView>,
    val isVip: Boolean,
    val onSwitchClick:(position: Int, isOpen: Boolean, accountEntity: AccountEntity)->Unit,
    val onEditClick: (position: Int, accountEntity: AccountEntity)->Unit,
    val nonVipClick: (position: Int, accountEntity: AccountEntity)->Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder  = ViewHolderFactory.create(parent, SignItemInflater)

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = viewHolder as CoinViewHolder<ItemSignBinding>
        val accountEntity = accountViews[position].accountEntity

        // Listeners are set again on every bind, so a recycled holder drops the listeners of the
        // row it showed before.
        with(holder.dataBinding) {
            tvAccount.setText(accountEntity.account)
            switchButton.isChecked = accountEntity.signOpen
            tvSign.setVisibleOrGone(accountEntity.signOpen)
            vLine.setVisibleOrGone(accountEntity.signOpen)
            tvSign.setText(accountEntity.sign)

            vClick.setOnClickListener(MultiFieldClickListener(3, holder, this@SignAdapter))

            // Example: when isVip is false, the switch effect is disabled and vClick is shown.
            // When isVip is true, the effect is enabled and vClick is hidden.
            if (isVip) {
                switchButton.setEnableEffect(true)
                vClick.setVisibleOrGone(false)
            } else {
                switchButton.setEnableEffect(false)
                vClick.setVisibleOrGone(true)
            }
            //点击切换开关
            switchButton.setOnCheckedChangeListener(SwitchCheckListener(accountEntity, holder, this@SignAdapter))
            tvSign.setOnClickListener(TypedClickListener(5, holder, this@SignAdapter))
        }
    }

    override fun getItemCount(): Int = accountViews.size
}

/*
 * Handles a row's switch toggle. It updates the entity and the row's visibility at once, then
 * reports the change through the adapter's onSwitchClick. That callback saves the change and
 * reverts it on failure.
 */
package com.game.mail.models.sign

import androidx.recyclerview.widget.RecyclerView
import com.game.mail.room.entity.AccountEntity
import com.game.mail.widget.SwitchButton
import com.game.mail.extension.setVisibleOrGone
import k1.ItemSignBinding
import viewholder.CoinViewHolder

class SwitchCheckListener(val accountEntity: AccountEntity,
    val holder: CoinViewHolder<ItemSignBinding>,
    val owner: SignAdapter
): SwitchButton.SwitchCheckedListener {
    override fun onCheckedChanged(
        view: SwitchButton?,
        isChecked: Boolean
    ) {
        accountEntity.signOpen = isChecked
        with (holder.dataBinding) {
            tvSign.setVisibleOrGone(isChecked)
            vLine.setVisibleOrGone(isChecked)
            val position = holder.bindingAdapterPosition
            // A holder that is no longer bound has no position. The entity and visibility are
            // still updated, but nothing is reported.
            if (position == RecyclerView.NO_POSITION) return
            owner.onSwitchClick(position, isChecked, owner.accountViews[position].accountEntity)
        }

    }
}

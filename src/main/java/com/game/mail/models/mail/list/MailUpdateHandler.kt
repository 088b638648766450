/*
 * Applies an updated mail entity to its row. It updates the footer, finds the first item with the
 * same mailId across all groups and swaps in the new entity. It replaces the item's contacts when
 * the payload is a non-empty list, then redraws just that row with the payload.
 */
package com.game.mail.models.mail.list

import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailEntity

internal class MailUpdateHandler(
    private val fragment: MailListFragment,
) : (Pair<MailEntity, Any?>) -> Unit {
    override fun invoke(pair: Pair<MailEntity, Any?>) {
        val email = pair.first
        fragment.updateFooter()
        fragment.adapter.groups.forEachIndexed { groupIndex, group ->
            group.items.forEachIndexed { index, item ->
                if (email.mailId == item.mailEntity.mailId) {
                    item.mailEntity = email
                    val payload = pair.second
                    // An empty or non-list payload keeps the existing contacts.
                    if (payload is List<*> && payload.isNotEmpty()) {
                        item.contracts.clear()
                        item.contracts.addAll(payload as List<ContractEntity>)
                    }

                    val flatPosition = fragment.adapter.getFlatPosition(groupIndex, index)
                    if (flatPosition >= 0) {
                        fragment.adapter.notifyItemChanged(flatPosition, pair.second)
                    }

                    // Only the first row with that mailId is changed, and no match leaves the list
                    // as it was.
                    return
                }
            }
        }
    }
}

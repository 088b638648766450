package com.game.mail.models.contract.list

import com.game.mail.room.entity.ContractEntity

/** A row of the contact list: the contact, and whether it is picked. */
class ContractItem(val contract: ContractEntity, var checked: Boolean = false)

/** Pinned contacts first, then by name (the nickname, else the address), ignoring case. */
object ContractSorter : (Any?, Any?) -> Int {
    private fun name(item: ContractItem) = item.contract.nickName.ifEmpty { item.contract.mailAddress }.lowercase()

    override fun invoke(a: Any?, b: Any?): Int {
        val first = a as ContractItem
        val second = b as ContractItem
        if (first.contract.isTop != second.contract.isTop) return if (first.contract.isTop) -1 else 1
        return name(first).compareTo(name(second))
    }
}

/** The picked rows. */
object ContractFilter : (ContractItem) -> Boolean {
    override fun invoke(item: ContractItem) = item.checked
}

/** A row's contact. */
object ContractMapper : (ContractItem) -> ContractEntity {
    override fun invoke(item: ContractItem) = item.contract
}

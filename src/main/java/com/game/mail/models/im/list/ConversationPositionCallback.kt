package com.game.mail.models.im.list

import android.content.Intent
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.room.entity.ContractEntity

/** Opens the conversation with the contact of row [position], once it is loaded; a contact no longer stored opens nothing. */
class ConversationPositionCallback(private val fragment: ConversationListFragment, private val position: Int) : (ContractEntity?) -> Unit {
    override fun invoke(contract: ContractEntity?) {
        contract ?: return
        fragment.startActivity(
            Intent(fragment.requireContext(), ImDetailActivity::class.java).putExtra("INTENT_KEY_CONTRACT_ID", contract.contractId)
        )
    }
}

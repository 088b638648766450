/*
 * Opens the contract detail screen for a given nickname and optional contract when the bound view
 * is clicked.
 */
package com.game.mail.models.mail.detail

import android.view.View
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.room.entity.ContractEntity

class ContractOpenListener(
    private val fragment: MailDetailFragment,
    private val nickName: String,
    private val contract: ContractEntity?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no contract, the avatar fields are passed as null, the address as an empty string
        // and the id as 0L.
        fragment.startActivity(
            ContractDetailActivity.newIntent(
                fragment.requireContext(),
                nickName,
                contract?.avatarColor,
                contract?.avatarImage,
                contract?.mailAddress ?: "",
                contract?.contractId ?: 0L
            )
        )
    }

}

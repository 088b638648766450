/*
 * Handles the star switch by updating the avatar's star look at once, then running
 * ContractStarUpdater on Dispatchers.IO with the checked state, and StarEventHandler announces a
 * successful save.
 */
package com.game.mail.models.contract.setting

import androidx.lifecycle.liveData
import com.game.mail.models.im.ContractStarUpdater
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.SwitchButton
import kotlinx.coroutines.Dispatchers

class StarCheckedListener(
    private val activity: ContractSettingActivity,
    private val contractEntity: ContractEntity
) : SwitchButton.SwitchCheckedListener {

    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        // The star look changes before the result is known and is not reverted if the update
        // fails.
        activity.updateStarState(isChecked)
        liveData(Dispatchers.IO, block = ContractStarUpdater(contractEntity.contractId, activity.imViewModel, isUpdateDetail = isChecked))
            .observe(activity, StarEventHandler)
    }
}

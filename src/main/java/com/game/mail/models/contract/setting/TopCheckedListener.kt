/*
 * Handles the pin-to-top switch: each toggle runs ContractTopUpdater on Dispatchers.IO with the
 * checked state as isUpdateDetail, and RefreshEventHandler posts a refresh when it succeeds.
 */
package com.game.mail.models.contract.setting

import androidx.lifecycle.liveData
import com.game.mail.models.im.ContractTopUpdater
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.SwitchButton
import kotlinx.coroutines.Dispatchers

class TopCheckedListener(
    private val activity: ContractSettingActivity,
    private val contractEntity: ContractEntity
) : SwitchButton.SwitchCheckedListener {

    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        // No other view is changed here, so after a failed update only the switch position shows
        // the new state.
        liveData(Dispatchers.IO, block = ContractTopUpdater(contractEntity.contractId, activity.imViewModel, isUpdateDetail = isChecked))
            .observe(activity, RefreshEventHandler)
    }

}

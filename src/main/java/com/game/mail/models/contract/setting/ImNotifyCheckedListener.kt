/*
 * Saves the notification switch by running ContractNotifyUpdater on Dispatchers.IO and passing its
 * Boolean result to ImNotifyEventHandler, which broadcasts the change.
 */
package com.game.mail.models.contract.setting

import androidx.lifecycle.liveData
import com.game.mail.models.im.ContractNotifyUpdater
import com.game.mail.room.entity.ContractEntity
import com.game.mail.widget.SwitchButton
import kotlinx.coroutines.Dispatchers

class ImNotifyCheckedListener(
    private val activity: ContractSettingActivity,
    private val contractEntity: ContractEntity
) : SwitchButton.SwitchCheckedListener {

    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        // isUpdateDetail and the handler's flag both equal !isChecked, matching the inverted
        // switch shown by the activity; each toggle builds and observes a new LiveData.
        liveData(Dispatchers.IO, block = ContractNotifyUpdater(contractEntity.contractId, activity.imViewModel, isUpdateDetail = if (isChecked) false else true ))
            .observe(activity, ImNotifyEventHandler(contractEntity, !isChecked))
    }
}

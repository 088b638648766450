/*
 * Posts ImNotifyChangedEvent with the contact id and the flag given by the listener on
 * "ContractImNotifyEvent", but only when the update returned true; a false result posts nothing.
 */
package com.game.mail.models.contract.setting

import com.game.mail.room.entity.ContractEntity
import j1.ImNotifyChangedEvent

class ImNotifyEventHandler(
    private val contractEntity: ContractEntity,
    private val isNotify: Boolean
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("ContractImNotifyEvent")
                .post(ImNotifyChangedEvent(contractEntity.contractId, isNotify))
        }
    }
}

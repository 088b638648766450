/*
 * Posts a StarChangedEvent on "StarContractEvent" only when the star update returned true; a
 * failed update posts nothing.
 */
package com.game.mail.models.contract.setting

import j1.StarChangedEvent

object StarEventHandler : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("StarContractEvent").post(StarChangedEvent())
        }
    }
}

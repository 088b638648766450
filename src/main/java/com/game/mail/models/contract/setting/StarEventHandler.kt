package com.game.mail.models.contract.setting

import j1.StarChangedEvent

object StarEventHandler : (Boolean) -> Unit {

    /**
     * A failed update posts nothing. The event carries no contract id.
     */
    override fun invoke(result: Boolean) {
        if (result) {
            r5.a_2.a("StarContractEvent").b(StarChangedEvent())
        }
    }
}

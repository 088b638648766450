/*
 * Posts a new MailUpdateEvent on "RefreshEvent" only after a successful update; TopCheckedListener
 * uses it as its observer.
 */
package com.game.mail.models.contract.setting

import j1.MailUpdateEvent

object RefreshEventHandler : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("RefreshEvent").post(MailUpdateEvent())
        }
    }
}

package com.game.mail.models.mail.detail

import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.UiUtils
import events.MailChangeEvent
import app.config.AppGlobals

class MailDeletedHandler(private val fragment: MailDetailFragment) : (List<MailEntity>) -> Unit {

    override fun invoke(deletedMail: List<MailEntity>) {
        fragment.apply {
            hideLoading()
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("UpdateFromDetail").post(MailChangeEvent("del", deletedMail.map { it.mailId }))
            UiUtils.showToast(AppGlobals.language.deletedStr)
            // Leaves the detail screen after the deletion event and toast, since the shown mail is
            // gone.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}

package com.game.mail.models.mail.detail

import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.UiUtils
import events.MailChangeEvent
import app.config.AppGlobals

/** The shown mail left its folder: the list is told, [toast] shows (the delete's text unless a move hands its own) and the detail closes. */
class MailDeletedHandler(private val fragment: MailDetailFragment, private val toast: String? = null) : (List<MailEntity>) -> Unit {

    override fun invoke(deletedMail: List<MailEntity>) {
        fragment.apply {
            hideLoading()
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("UpdateFromDetail").post(MailChangeEvent("del", deletedMail.map { it.mailId }))
            UiUtils.showToast(toast ?: AppGlobals.language.deletedStr)
            // Leaves the detail screen after the deletion event and toast, since the shown mail is
            // gone.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}

/*
 * Applies freshly loaded detail: copies it into detailInfo, redraws through updateInfo, then asks
 * the view model to refresh the mail.
 */
package com.game.mail.models.mail.detail

import com.game.mail.room.entity.MailDetailInfo

class MailDetailLoaded(private val fragment: MailDetailFragment) : (MailDetailInfo) -> Unit {

    override fun invoke(detail: MailDetailInfo) {
        fragment.run {
            detailInfo.copyFrom(detail)
            updateInfo(detail)
            mailViewModel.refreshMail(true, detail.mailEntity)
        }
    }
}

/*
 * Callback that opens the mail detail screen for a loaded MailDetailInfo, passing its mailId as a
 * Long under "mailId" to EmptyFragmentActivity hosting "MailDetailFragment"; a null result does
 * nothing.
 */
package com.game.mail.models.attachment.preview

import android.os.Bundle
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.entity.MailDetailInfo

class MailDetailLauncher(private val activity: AttachmentPreviewActivity) : (MailDetailInfo?) -> Unit {

    override fun invoke(mailDetail: MailDetailInfo?) {
        if (mailDetail != null) {
            val mailId = mailDetail.mailEntity.mailId
            val bundle = Bundle()
            bundle.putLong("mailId", mailId)
            activity.startActivity(EmptyFragmentActivity.createIntent(activity, "MailDetailFragment", bundle))
        }
    }

}

package com.game.mail.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.attachment.preview.MailDetailLauncher

/**
 * The index picks what owner is cast to. 2: the attachment preview opens the mail that holds the
 * attachment on screen.
 */
class MultiClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            2 -> {
                val activity = owner as AttachmentPreviewActivity
                val attachment = activity.attachments.getOrNull(activity.binding.viewPager.currentItem) ?: return
                activity.mailViewModel.getMail(attachment.mailId).observe(activity, Observer(MailDetailLauncher(activity)))
            }
        }
    }
}

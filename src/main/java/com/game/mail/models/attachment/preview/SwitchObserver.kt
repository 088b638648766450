/*
 * Observer whose behavior is chosen by switchKind. Kind 0 handles a list of deleted mail ids on
 * AttachmentPreviewActivity, and any other kind hides the send and save-draft state rows on
 * MainActivity. The owner must be the matching activity type, or the cast throws.
 */
package com.game.mail.models.attachment.preview

import androidx.lifecycle.Observer
import com.game.mail.base.BaseBindingActivity
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.mail.MainActivity
import com.game.mail.utils.UiUtils

class SwitchObserver(

    private val owner: BaseBindingActivity<*>,
    private val switchKind: Int

    ) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (switchKind) {

            0 -> {
                val activity = owner as AttachmentPreviewActivity
                val result = it as List<Long>
                val mailIds = result
                activity.hideLoading()
                UiUtils.log("delLiveData:$mailIds")
                // An empty id list only hides the loading indicator and logs; nothing is filtered.
                if (mailIds.isNotEmpty()) {

                    val deletedMail = activity.attachments.filterNot { att -> mailIds.contains(att.mailId) }

                    // No attachments left after filtering means every page belonged to a deleted
                    // mail, so the activity closes.
                    if (deletedMail.isEmpty()) {
                        activity.finish()

                    } else {
                        // The list is rewritten in place, because the pager adapter was built from
                        // this same list object.
                        activity.attachments.clear()
                        activity.attachments.addAll(deletedMail)
                        activity.binding.viewPager.adapter?.notifyDataSetChanged()

                    }
                }
                return }

            else -> {

                val mainActivity = owner as MainActivity
                mainActivity.binding.llSendState.setVisibleOrGone(false)
                mainActivity.binding.llSaveDraftState.setVisibleOrGone(false)

            }

        }
    }

}

/*
 * Shows the save success or save fail tip for a Boolean result, using the activity's current
 * language strings.
 */
package com.game.mail.models.attachment.preview

import com.game.mail.utils.UiUtils

class SaveResultToast(private val activity: AttachmentPreviewActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        val msgRes = if (it) {
            // msgRes is null whenever languageStr has no value yet.
            activity.viewModel.languageStr.value?.saveSuccessTipStr
        } else {
            activity.viewModel.languageStr.value?.saveFailTipStr
        }
        UiUtils.showToast(msgRes)
    }
}

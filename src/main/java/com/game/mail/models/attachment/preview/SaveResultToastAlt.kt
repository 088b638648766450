/*
 * Turns a save result into a toast: true shows the success tip and false shows the fail tip, both
 * taken from the language strings.
 */
package com.game.mail.models.attachment.preview

import com.game.mail.utils.UiUtils

class SaveResultToastAlt(private val activity: AttachmentPreviewActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        val msgRes = if (it) {
            activity.viewModel.languageStr.value?.saveSuccessTipStr
        } else {
            activity.viewModel.languageStr.value?.saveFailTipStr
        }
        UiUtils.showToast(msgRes)
    }
}

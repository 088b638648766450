/*
 * Runnable that shows or hides the mini program's back button according to isVisible.
 */
package com.game.mail.models.miniprogram

import com.game.mail.extension.setVisibleOrGone

class BackButtonVisibilityTask(val context: MiniProgramActivity, val isVisible: Boolean) : Runnable {
    override fun run() {
        context.dataBinding.ivBack.setVisibleOrGone(isVisible)
    }
}

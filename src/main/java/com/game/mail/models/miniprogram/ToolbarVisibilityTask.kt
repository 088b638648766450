/*
 * Runnable that hides the mini program toolbar when isHidden is true and shows it otherwise.
 */
package com.game.mail.models.miniprogram

import com.game.mail.extension.setVisibleOrGone

class ToolbarVisibilityTask(val context: MiniProgramActivity, val isHidden: Boolean) : Runnable {
    override fun run() {
        context.dataBinding.flToolbar.setVisibleOrGone(!isHidden)
    }
}

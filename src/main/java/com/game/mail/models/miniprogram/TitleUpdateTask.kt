/*
 * Runnable that sets the mini program title. A non-empty text title takes priority. Otherwise a
 * non-empty image URL is loaded with Glide into the image title. If both are empty, both views are
 * hidden.
 */
package com.game.mail.models.miniprogram

import com.bumptech.glide.Glide
import com.game.mail.extension.setVisibleOrGone

class TitleUpdateTask(val context: MiniProgramActivity, val title: String, val imageTitle: String) :
    Runnable {
    override fun run() {
        context.dataBinding.apply {
            if (title.isNotEmpty()) {
                tvTitle.setVisibleOrGone(true)
                ivTitle.setVisibleOrGone(false)
                tvTitle.text = title
            } else if (imageTitle.isEmpty()) {
                tvTitle.setVisibleOrGone(false)
                ivTitle.setVisibleOrGone(false)
            } else {
                tvTitle.setVisibleOrGone(false)
                ivTitle.setVisibleOrGone(true)
                Glide.with(context).load(imageTitle).into(ivTitle)
                tvTitle.text = title
            }
            // Reached from every branch, so each title update calls setLoadingVisible(false).
            context.setLoadingVisible(false)
        }
    }
}

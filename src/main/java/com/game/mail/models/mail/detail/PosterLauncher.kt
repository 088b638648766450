/*
 * Runs when the attachment export reports back. It hides loading, then opens the composer with the
 * forward, reply-all and reply flags it was built with, passing true as the third argument.
 */
package com.game.mail.models.mail.detail

import com.game.mail.models.poster.PosterActivity

class PosterLauncher(
    private val fragment: MailDetailFragment,
    private val forward: Boolean,
    private val replyAll: Boolean,
    private val isReply: Boolean,
) : (List<*>?) -> Unit {

    override fun invoke(data: List<*>?) {
        fragment.hideLoading()
        fragment.startActivity(
            PosterActivity.PosterIntentBuilder.createIntent(
                fragment.requireContext(),
                forward,
                true,
                replyAll,
                isReply,
                fragment.detailInfo
            )
        )
    }
}

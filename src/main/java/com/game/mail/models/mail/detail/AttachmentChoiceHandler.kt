/*
 * Turns a choice from the reply or forward dialog into a compose screen for the shown mail. Choice
 * 0 includes attachments: any without a local file are exported first, and PosterLauncher launches
 * the composer when that export's result arrives. Choice 1 leaves the attachments out.
 */
package com.game.mail.models.mail.detail

import androidx.appcompat.app.AlertDialog
import com.game.mail.models.poster.PosterActivity
import app.model.TextItem

class AttachmentChoiceHandler(
    private val fragment: MailDetailFragment,
    private val forward: Boolean,
    private val replyAll: Boolean,
    private val isReply: Boolean,
) : (Int, TextItem, AlertDialog) -> Unit {

    override fun invoke(choice: Int, adapter: TextItem, dialog: AlertDialog) {
        // The dialog closes for every choice, so an unmatched value only dismisses it.
        dialog.dismiss()
        when (choice) {
            0 -> {
                val attachments = fragment.detailInfo.attachments
                // Attachments without a local file have to be exported before composing.
                if (attachments.find { it.filePath.isEmpty() } != null) {
                    fragment.showLoading(true)
                    // Loading stays shown until PosterLauncher runs and hides it.
                    fragment.mailViewModel.exportAttachments(fragment.requireContext(), attachments)
                        .observe(fragment.viewLifecycleOwner, MailDetailFragment.MailDetailObserver(
                            PosterLauncher(fragment, forward, replyAll, isReply))
                        )
                } else {
                    // Opens the composer directly, with the same arguments PosterLauncher uses
                    // after an export.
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
            // Differs from choice 0 only in passing false as the third argument, and it never
            // exports.
            1 -> {
                fragment.startActivity(
                    PosterActivity.PosterIntentBuilder.createIntent(
                        fragment.requireContext(),
                        forward,
                        false,
                        replyAll,
                        isReply,
                        fragment.detailInfo
                    )
                )
            }
        }
    }
}

package com.game.mail.models.attachment.list

import com.game.mail.utils.CollectionUtils

import model.FileEntry

class AttachmentSelectLambda(
    private val fragment: AttachmentListFragment
) : (Int, FileEntry) -> Unit {

    /**
     * Editing mode ends before the delete. The refresh observer is bound to the view lifecycle, so
     * it stops once the view is destroyed. `position` is unused.
     */
    override fun invoke(position: Int, fileEntry: FileEntry) {
        fragment.setEditing(false)
        val attachmentViewModel = fragment.attachmentViewModel
        attachmentViewModel.deleteAttachments(
            fragment.requireContext(),
            CollectionUtils.singletonList(fileEntry.data)
        ).observe(
            fragment.viewLifecycleOwner,
            AttachmentListFragment.FunctionObserver(AttachmentListRefreshLambda(fragment))
        )
    }


}

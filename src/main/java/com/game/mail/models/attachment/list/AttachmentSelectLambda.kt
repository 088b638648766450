package com.game.mail.models.attachment.list

import com.game.mail.utils.CollectionUtils

import app.model.AttachmentModel
import model.FileEntry

class AttachmentSelectLambda(
    private val fragment: AttachmentListFragment
) : (Int, FileEntry) -> Unit {

    /**
     * In the picker's edit mode the row is selected or unselected. Otherwise editing mode ends before the
     * delete; the refresh observer is bound to the view lifecycle, so it stops once the view is destroyed.
     */
    override fun invoke(position: Int, fileEntry: FileEntry) {
        if (fragment.editMode) {
            (fileEntry as AttachmentModel).selected = !fileEntry.selected
            fragment.adapter.notifyItemChanged(position)
            return
        }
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

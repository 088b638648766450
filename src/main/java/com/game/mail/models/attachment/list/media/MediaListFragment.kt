/*
 * Shows the account's downloaded attachments of one kind in a four-column grid and keeps the cells
 * the user checks. onViewCreated picks video or image extensions from the "type" argument,
 * observes the files loaded for "contractId", keeps those whose extension is in the chosen set,
 * and rebuilds the adapter's list before redrawing it. Each tap reaches the adapter's callback,
 * which adds the cell to picked or removes it, so getItems follows the checks in tap order.
 */
package com.game.mail.models.attachment.list.media

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.databinding.FragmentListWithEmptyBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.attachment.AttachmentViewModel
import com.game.mail.models.attachment.list.AttachmentListFragment
import com.game.mail.models.attachment.list.loadAttachmentFiles
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.FileTypes
import model.MediaItem

/** The account's downloaded images (type 0) or videos (type 1) in a grid (of one contact's mails with a "contractId"), to pick from. */
class MediaListFragment : BaseBindingFragment<FragmentListWithEmptyBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Use this to build the fragment so that onViewCreated finds its arguments; contractId
         * defaults to 0L, the same value used when the argument is missing.
         */
        fun create(type: Int, contractId: Long = 0L, showAll: Boolean) =
            MediaListFragment().apply { arguments = bundleOf("type" to type, "contractId" to contractId, "showAll" to showAll) }
    }

    private val attachmentViewModel by viewModels<AttachmentViewModel>()
    private val picked = ArrayList<MediaItem>()
    /**
     * The adapter flips checked before calling back, so checked tells whether to add or remove;
     * checking and then unchecking one cell leaves picked as it was.
     */
    val adapter = MediaAdapter { _, item -> if (item.checked) picked.add(item) else picked.remove(item) }

    override fun getLayoutId(): Int = R.layout.fragment_list_with_empty

    /** The cells picked so far, in the order they were picked. */
    fun getItems(): List<MediaItem> = picked

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than 1, including no arguments at all (getInt then gives 0), selects the
        // image extensions.
        val types = if (arguments?.getInt("type") == 1) FileTypes.videoTypes else FileTypes.imageTypes
        binding.list.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.list.adapter = adapter
        // The observer replaces the whole grid on every emission for as long as the view lives.
        attachmentViewModel.loadAttachmentFiles(arguments?.getLong("contractId") ?: 0L).observe(viewLifecycleOwner, AttachmentListFragment.FunctionObserver<List<AttachmentEntity>> { files ->
            adapter.items.clear()
            // The extension is lowercased before the set test, so "A.JPG" and "a.jpg" give the
            // same result.
            files.filter { ClipboardUtils.getFileExtension(it.fileName).lowercase() in types }.forEach { adapter.items.add(MediaItem(it)) }
            adapter.notifyDataSetChanged()
            // The empty view shows whenever no file matched, including when nothing was loaded.
            binding.vEmpty.setVisibleOrGone(adapter.items.isEmpty())
        })
    }
}

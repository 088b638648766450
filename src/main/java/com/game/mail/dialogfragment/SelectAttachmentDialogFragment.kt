/*
 * Shows a bottom dialog for picking attachments across three pages: documents and two media lists,
 * with a tab strip kept in step with a ViewPager2. The three page fragments are lazily created
 * properties that the pager returns and the confirm listener later reads. Because of this,
 * selections survive tab switches. A caller opens the dialog with showDialog, which stores the
 * callback that confirm invokes with the collected list.
 */
package com.game.mail.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.game.mail.R
import com.game.mail.models.attachment.list.AttachmentListFragment
import com.game.mail.models.attachment.list.media.MediaListFragment
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.CollectionUtils
import com.game.mail.databinding.FragmentSelectAttachmentDialogBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import pager.IndicatorPageChangeCallback

class SelectAttachmentDialogFragment : ImmersiveBottomDialogFragment<FragmentSelectAttachmentDialogBinding>() {
    companion object {
        const val defaultFlag = 0
    }

    var onSelected: ((List<AttachmentEntity>) -> Unit)? = null

    /**
     * Each lazy property creates its fragment once per dialog instance and returns that same
     * object to the pager and to the confirm listener.
     */
    val primaryMediaList by lazy { MediaListFragment.create(type = 0, showAll = true) }
    val secondaryMediaList by lazy {  MediaListFragment.create(type = 1, showAll = true)  }
    val documentList by lazy {  AttachmentListFragment().apply { arguments = Bundle().apply { putBoolean("editMode", true) } }  }

    override fun getLayoutId() = R.layout.fragment_select_attachment_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.btnClose.setOnClickListener(DialogClickListener(this, 0))
        dataBinding.btnConfirm.setOnClickListener (DispatchingClickListener2(this, 0))
        // With three pages, a limit of 3 keeps every page's fragment alive, so confirm can read
        // selections from pages that are off screen.
        dataBinding.viewPager.offscreenPageLimit = 3
        val value = viewModel.languageStr.value
        // The title order of document, image and video matches pager positions 0, 1 and 2. Both
        // the page count and the tab count follow this list.
        val titles = CollectionUtils.toArrayList(value?.getDocumentStr(), value?.getImageStr(), value?.getVideoStr())

        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this@SelectAttachmentDialogFragment) {
            override fun createFragment(position: Int) = when (position) {
                0 -> documentList
                1 -> primaryMediaList
                2 -> secondaryMediaList
                else -> Fragment()
            }

            override fun getItemCount() = titles.size
        }

        val attachmentIndicator = dataBinding.attachmentIndicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setScrollPivotX(0.35f)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(AttachmentTabAdapter(this, titles))
        attachmentIndicator.navigator = commonNavigator
        IndicatorPageChangeCallback(attachmentIndicator).also { dataBinding.viewPager.registerOnPageChangeCallback(it) }
    }

    fun showDialog(manager: FragmentManager, callback: (List<AttachmentEntity>) -> Unit) {
        try {
            // A second call while the dialog is attached returns early and leaves the earlier
            // callback in place.
            if (isAdded) return
            onSelected = callback
            show(manager, "SelectAttachmentDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

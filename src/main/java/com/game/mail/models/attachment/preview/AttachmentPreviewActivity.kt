/*
 * Shows a mail's attachments in a swipeable pager, starting at a chosen index, with back, save and
 * go-to-detail actions, and removes pages when their mails are deleted. The companion builds the
 * launch Intent, and initViews reads its extras, styles the status bar, wires the listeners and
 * the pager, then observes two MailViewModel streams. The public attachments list is shared state:
 * the pager adapter is built from it, and both this activity and SwitchObserver rewrite it in
 * place and then notify the adapter.
 */
package com.game.mail.models.attachment.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAttachmentPreviewBinding
import com.game.mail.dialog.MultiClickListener
import com.game.mail.dialogfragment.DialogClickListener
import com.game.mail.dialogfragment.DispatchingClickListener2
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.mail.MailViewModel
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.UiUtils
import com.gyf.immersionbar.ImmersionBar

class AttachmentPreviewActivity : BaseBindingActivity<ActivityAttachmentPreviewBinding>() {

    companion object IntentBuilder {

        // both flags are written under the same "isSend" extra
        fun createIntent(context: Context,
                         attachments: ArrayList<AttachmentEntity>,
                         position: Int = DEFAULT_VALUE,
                         isSend: Boolean = false,
                         isSendFlag: Boolean = false): Intent {
            val intent = Intent(context, AttachmentPreviewActivity::class.java)
            intent.putExtra("attachments", attachments)
            intent.putExtra("position", position)
            intent.putExtra("isSend", isSend)
            intent.putExtra("isSend", isSendFlag)
            return intent
        }

        private const val DEFAULT_VALUE = 0
    }

    private val isSend by lazy {
        intent?.getBooleanExtra("isSend", false) ?: false
    }

    private val isSendFlag by lazy {
        intent?.getBooleanExtra("isSend",  false) ?: false
    }

    @JvmField val attachments = ArrayList<AttachmentEntity>()
    val mailViewModel: MailViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_attachment_preview

    override fun initViews(savedInstanceState: Bundle?) {
        // Cleared first so a repeated initViews does not append the extras twice; a missing extra
        // leaves the list empty.
        attachments.clear()
        attachments.addAll(intent?.getParcelableArrayListExtra("attachments") ?: emptyList())

        // status bar appearance
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.statusBarDarkFont = false
        immersionBar.barParams.statusBarAlpha = 0.0f
        immersionBar.init()

        // the placeholder view takes the height of the status bar
        val layoutParams = binding.statusBarView.layoutParams
        layoutParams.height = UiUtils.getStatusBarHeight()
        binding.statusBarView.layoutParams = layoutParams

        binding.ivBack.setOnClickListener(DialogClickListener(this, 2))
        binding.goDetail.setVisibleOrGone(!isSend || !isSendFlag)
        binding.ivSave.setOnClickListener(DispatchingClickListener2(this, 1))
        binding.goDetail.setOnClickListener(MultiClickListener(this, 2))

        binding.viewPager.registerOnPageChangeCallback(AttachmentPreviewPageListener(this))
        binding.viewPager.adapter = AttachmentPagerAdapter(this, attachments)
        // The position is applied after the adapter is attached, so the pager has pages to move
        // to; without the extra it stays on page 0.
        binding.viewPager.currentItem = intent?.getIntExtra("position", 0) ?: 0

        mailViewModel.delLiveData.observe(this, SwitchObserver(this, 0)::onChanged)
        mailViewModel.mailDeletedLiveData.observe(this) {
            // Keeps the attachments whose mailId is not among the deleted ids; for example,
            // mailIds [1, 1, 2] with deleted [1] leave only the attachment from mail 2.
            val deletedMail = attachments.filterNot { att -> it.contains(att.mailId) }
            // If every shown attachment belonged to a deleted mail, nothing is left to preview, so
            // the screen closes.
            if (deletedMail.isEmpty()) {
                finish()
            } else {
                // The list is changed in place rather than replaced, because the adapter was
                // constructed with this same list object.
                attachments.clear()
                attachments.addAll(deletedMail)
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
        }
    }
}

package com.game.mail.models.attachment.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.config.AppGlobals
import com.bumptech.glide.Glide
import com.game.mail.dialog.TypedClickListener
import com.game.mail.models.attachment.AttachmentViewModel
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.FileTypes
import com.game.mail.utils.UiUtils

/**
 * One attachment ("attachment") as a page: an image shows its file, any other file its type's icon. A tap
 * reads the attachment again (TypedClickListener type 1) and tells when its file is not downloaded yet.
 */
class AttachmentPreviewFragment : Fragment() {
    companion object {
        fun create(attachment: AttachmentEntity) = AttachmentPreviewFragment().apply { arguments = bundleOf("attachment" to attachment) }
    }

    @get:JvmName("attachmentViewModelDelegate")
    private val attachmentViewModel by viewModels<AttachmentViewModel>()

    fun getAttachmentViewModel() = attachmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = ImageView(inflater.context)
        page.scaleType = ImageView.ScaleType.FIT_CENTER
        val attachment = requireArguments().getParcelable<AttachmentEntity>("attachment") ?: return page
        val extension = ClipboardUtils.getFileExtension(attachment.fileName).lowercase()
        if (extension in FileTypes.imageTypes && attachment.filePath.isNotEmpty()) {
            Glide.with(this).load(attachment.filePath).placeholder(FileTypes.iconRes(extension)).into(page)
        } else {
            page.setImageResource(FileTypes.iconRes(extension))
        }
        page.setOnClickListener(TypedClickListener(1, this, attachment))
        return page
    }

    /** Hands the attachment that was read again to [block]. */
    class AttachmentObserver(private val block: (AttachmentEntity?) -> Unit) : Observer<AttachmentEntity?> {
        override fun onChanged(value: AttachmentEntity?) {
            block(value)
        }
    }

    /** Tells, for an attachment read again, that its file is still downloading (it has no file yet). */
    object AttachStateSource : (AttachmentEntity?) -> Unit {
        override fun invoke(attachment: AttachmentEntity?) {
            if (attachment != null && attachment.filePath.isEmpty()) UiUtils.showToast(AppGlobals.language.waitFileDownloadOverStr)
        }
    }
}

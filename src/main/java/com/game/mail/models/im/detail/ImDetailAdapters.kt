package com.game.mail.models.im.detail

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.FolderNames
import com.game.mail.models.mail.MailViewModel
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.ClipboardUtils
import kotlinx.coroutines.Dispatchers
import java.io.File

/** The mails of one conversation, newest first (the list is laid out reversed): sent ones on the right. */
class MailDetailAdapter(
    private val onClick: (MailDetailInfo) -> Unit,
    private val onLongClick: (MailDetailInfo) -> Unit,
    private val onRetry: (MailDetailInfo) -> Unit,
) : ListAdapter<MailDetailInfo, RecyclerView.ViewHolder>(MessageDiff) {
    /** The messages on screen, by position. */
    val differ: List<MailDetailInfo> get() = currentList

    /** A row click as the shared click dispatcher hands it on. */
    val onItemClick: (android.view.View, Int, MailDetailInfo) -> Unit = { _, _, item -> onClick(item) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 16, 32, 16)
            setTextColor(Color.parseColor("#1A1A1A"))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val mail = item.mailEntity
        val failed = mail.folderName == "FOLDER_SENDING" || mail.folderName == "FOLDER_FAILED"
        val mine = failed || mail.folderName == FolderNames.names[1] || mail.folderName == "FOLDER_LOCAL_SENT"
        (holder.itemView as TextView).apply {
            gravity = if (mine) Gravity.END else Gravity.START
            text = listOf(mail.subject, mail.abstractStr).filter { it.isNotEmpty() }.joinToString("\n") + if (failed) "  ⟳" else ""
            setOnClickListener { if (failed) onRetry(item) else onClick(item) }
            setOnLongClickListener { onLongClick(item); true }
        }
    }

    object MessageDiff : DiffUtil.ItemCallback<MailDetailInfo>() {
        override fun areItemsTheSame(oldItem: MailDetailInfo, newItem: MailDetailInfo) = oldItem.mailEntity.mailId == newItem.mailEntity.mailId
        override fun areContentsTheSame(oldItem: MailDetailInfo, newItem: MailDetailInfo) = oldItem.mailEntity == newItem.mailEntity
    }
}

/** A tap on a message shows its whole text, or its subject again. */
class MessageClickListener(private val activity: ImDetailActivity) : (MailDetailInfo) -> Unit {
    override fun invoke(item: MailDetailInfo) {
        val mail = item.mailEntity
        mail.abstractStr = if (mail.abstractStr == mail.content.orEmpty()) mail.abstractStr.take(100) else mail.content.orEmpty()
        activity.adapter.notifyItemChanged(activity.adapter.currentList.indexOf(item))
    }
}

/** A long press copies the message's text. */
class MessageLongClickListener(private val activity: ImDetailActivity) : (MailDetailInfo) -> Unit {
    override fun invoke(item: MailDetailInfo) {
        ClipboardUtils.copyText(activity, item.mailEntity.content ?: item.mailEntity.abstractStr)
    }
}

/** A tap on a message that failed to send sends it again. */
class MessageRetryListener(private val activity: ImDetailActivity) : (MailDetailInfo) -> Unit {
    override fun invoke(item: MailDetailInfo) {
        activity.mailViewModel.sendMail(item)
    }
}

/** The attachments picked for the next message, each with a remove tap. */
class ImDetailAdapter(
    private val items: MutableList<AttachmentEntity>,
    val onItemClick: (Int) -> Unit,
    private val onClick: (AttachmentEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply { setPadding(16, 8, 16, 8) }) {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).apply {
            text = "${item.fileName}  ✕"
            setOnClickListener { onItemClick(holder.absoluteAdapterPosition) }
            setOnLongClickListener { onClick(item); true }
        }
    }
}

/** Removes the attachment at a position from the next message. */
class AttachmentRemoveListener(private val activity: ImDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position !in activity.attachments.indices) return
        activity.attachments.removeAt(position)
        activity.binding.rvAttachments.adapter?.notifyItemRemoved(position)
        activity.refreshAttachmentCount()
    }
}

/** Opens an attachment of the next message with the app that shows its type, through the app's file provider. */
class AttachmentClickListener(private val activity: ImDetailActivity) : (AttachmentEntity) -> Unit {
    override fun invoke(item: AttachmentEntity) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, ClipboardUtils.getFileUri(activity, File(item.filePath)))
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}

/**
 * Copies each picked attachment (its filePath holds the content uri) into the account's attachment folder,
 * and emits them with their file path and size set.
 */
fun MailViewModel.uploadAttachments(context: Context, list: List<AttachmentEntity>): LiveData<List<AttachmentEntity>> =
    liveData(Dispatchers.IO) {
        val dir = File(context.filesDir, "attachments/${AppConfig.accountKey}").apply { mkdirs() }
        emit(list.mapNotNull { item ->
            try {
                val target = File(dir, File(item.fileName).name)
                context.contentResolver.openInputStream(Uri.parse(item.filePath))?.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                } ?: return@mapNotNull null
                item.apply { filePath = target.absolutePath; size = target.length(); account = AppConfig.accountKey }
            } catch (e: Exception) {
                com.game.mail.utils.UiUtils.log("uploadAttachments: $e")
                null
            }
        })
    }

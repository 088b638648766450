package com.game.mail.models.attachment.preview

import android.Manifest
import android.content.Intent
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.ClipboardUtils
import permission.PermissionRequest
import java.io.File

/**
 * The choice in the save icon's action dialog for [attachment], in the order DispatchingClickListener2 lists them:
 * 0 forwards it (PosterLauncher), 1 saves it to Downloads (AttachmentSaveCallback, once storage may be written),
 * 2 opens it in another app, 3 shares it; any other choice (cancel) only closes the dialog.
 */
class AttachmentPreviewListener(
    private val activity: AttachmentPreviewActivity,
    private val attachment: AttachmentEntity,
) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        // only the choices that hand the file on need its uri (an attachment not downloaded has none)
        val uri by lazy { ClipboardUtils.getFileUri(activity, File(attachment.filePath)) }
        val type by lazy { activity.contentResolver.getType(uri) ?: "*/*" }
        when (choice) {
            0 -> PosterLauncher(activity, attachment).invoke(attachment)
            1 -> PermissionRequest(activity).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(AttachmentSaveCallback(activity, attachment))
            2 -> activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), attachment.fileName))
            3 -> activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), attachment.fileName))
        }
    }
}

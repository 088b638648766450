/*
 * Handles the result of a storage permission request for one attachment. When permission is
 * granted, it copies the attachment's local file into a GameMail folder under the public Downloads
 * directory through MailViewModel.copyFile and shows a toast with the outcome. When permission is
 * denied, it shows a storage-permission message instead. Any failure before the copy starts ends
 * with the fail toast.
 */
package com.game.mail.models.attachment.preview

import android.os.Environment
import androidx.lifecycle.Observer
import app.config.AppGlobals
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.UiUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import permission.AttachmentActionListener

class AttachmentSaveCallback(private val activity: AttachmentPreviewActivity, private val attachment: AttachmentEntity) : AttachmentActionListener {

    override fun onPermissionResult(permissions: ArrayList<*>, allGranted: Boolean) {
        if (allGranted) {
            val saveDir = File(
                Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "GameMail"
            )
            val savePath = File(saveDir, attachment.fileName)
            // Rejects file names that resolve outside the save folder; for example, a fileName of
            // "../a.png" canonicalizes to Downloads/a.png, which lacks the GameMail/ prefix.
            if (!savePath.canonicalPath.startsWith(saveDir.canonicalPath + File.separator)) {
                SaveResultToastAlt(activity).invoke(false)
                return
            }
            if (savePath.parentFile?.exists() != true) {
                savePath.parentFile?.mkdirs()
            }
            val input = try {
                FileInputStream(attachment.filePath)
            } catch (e: FileNotFoundException) {
                SaveResultToastAlt(activity).invoke(false)
                return
            }
            val output = try {
                FileOutputStream(savePath)
            } catch (e: FileNotFoundException) {
                // The input stream is already open at this point, so it is closed before giving
                // up.
                input.close()
                SaveResultToastAlt(activity).invoke(false)
                return
            }
            // copyFile returns LiveData, and the observer receives the copy's Boolean result and
            // shows the matching toast.
            activity.mailViewModel.copyFile(input, output)
                .observe(activity, Observer(SaveResultToastAlt(activity)))
        } else {
            UiUtils.showToast(AppGlobals.language.getReadExternalStorageStr())
        }
    }

    override fun onRequestCancelled() {}

}

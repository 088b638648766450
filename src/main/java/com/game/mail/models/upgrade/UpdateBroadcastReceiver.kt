/*
 * Handles the download-complete broadcast for the update APK. It matches the broadcast's download
 * id against the one saved as DOWNLOAD_ID, unregisters itself, then looks up a successful row for
 * that id. If a local file path is found, it records it as UPDATE_FILE_PATH, sets
 * UPDATE_FILE_STATUS to 1 and starts InstallActivity. Otherwise it shows the download-failed
 * toast.
 */
package com.game.mail.models.upgrade

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.config.AppGlobals
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import java.io.File

class UpdateBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val finishDownId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val preDownId = PrefsHelper.getInstance().getLong("DOWNLOAD_ID", -1)
        // Broadcasts for other downloads return early and leave the receiver registered; if
        // neither side has an id, both are -1 and the failure toast follows.
        if (preDownId != finishDownId) {
            return
        }
        context.unregisterReceiver(this)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var apkPath: String? = null
        if (preDownId != -1L) {
            val query = DownloadManager.Query()
            query.setFilterById(preDownId)
            // Filtering on success means a failed or unfinished download yields no row, so apkPath
            // stays null.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
            val c = manager.query(query)
            if (c != null) {
                if (c.moveToFirst()) {
                    try {
                        val uriString =
                            c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                        if (!TextUtils.isEmpty(uriString)) {
                            val uri = Uri.parse(uriString)
                            apkPath = uri.path
                        }
                    } catch (e: Exception) {
                        // An unreadable download entry is treated as a failed download
                    }
                }
                c.close()
            }
        }
        when {
            apkPath != null -> {
                val filePath = File(apkPath).absolutePath
                PrefsHelper.getInstance().putString("UPDATE_FILE_PATH", filePath, false)
                // Status 1 tells UpdateClickListener that a finished file exists and can be
                // installed again without another download.
                PrefsHelper.getInstance().putInt("UPDATE_FILE_STATUS", 1)
                InstallActivity.start(context, filePath)
            }

            else -> UiUtils.showToast(AppGlobals.language.downloadFailStr)
        }
    }
}

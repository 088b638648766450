/*
 * Update-button handler that opens the app's store page when some activity can handle it, and
 * otherwise downloads the APK itself. The shared isDialogShown flag and the UPDATE_FILE_STATUS
 * preference choose between three outcomes: starting a download, reporting one in progress, or
 * reinstalling the file that UpdateBroadcastReceiver recorded.
 */
package com.game.mail.models.upgrade

import android.content.Intent
import android.net.Uri
import android.view.View
import app.config.AppGlobals
import com.game.mail.base.BaseActivity
import com.game.mail.models.upgrade.UpgradeDialog.isDialogShown
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import java.util.concurrent.Executors

class UpdateClickListener(
    private val context: BaseActivity,
    private val url: String,
    private val versionName: String
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val marketIntent =
            Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("market://details?id=${context.packageName}") }
        when {
            marketIntent.resolveActivity(context.packageManager) != null -> context.startActivity(marketIntent)

            else -> {
                // Without an app market, download the APK directly
                val fileStatus =
                    PrefsHelper.getInstance().getInt(
                        "UPDATE_FILE_STATUS",
                        0
                    )
                when {
                    // isDialogShown true means a download was already started here: status 1
                    // reinstalls the recorded file, and any other status shows the downloading
                    // toast.
                    isDialogShown -> when (fileStatus) {
                        1 -> {
                            val filePath =
                                PrefsHelper.getInstance().getString("UPDATE_FILE_PATH", "")
                            InstallActivity.start(context, filePath)
                        }

                        else -> UiUtils.showToast(AppGlobals.language.downLoadingStr)
                    }

                    else -> {
                        UiUtils.showToast(AppGlobals.language.startDownloadStr)
                        val downloader = UpdateDownloader(context)
                        // DownloadTask runs off the main thread, so the flag and status below may
                        // be set before the request is enqueued.
                        Executors.newCachedThreadPool().execute(downloader.DownloadTask(url, versionName))
                        isDialogShown = true
                        // Resetting to 0 stops a later click from installing an older recorded
                        // file before this download completes.
                        PrefsHelper.getInstance().putInt("UPDATE_FILE_STATUS", 0)
                    }
                }
            }
        }
    }
}

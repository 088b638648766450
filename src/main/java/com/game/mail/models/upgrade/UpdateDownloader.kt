/*
 * Starts the update download through DownloadManager and watches it. DownloadTask, run on a worker
 * thread, enqueues the request and stores its id in downloadId and as DOWNLOAD_ID in preferences.
 * It then registers an UpdateBroadcastReceiver for completion and a DownloadProgressObserver on
 * the downloads content URI. The observer runs on the main thread and unregisters itself when the
 * download fails or the byte counts match. It also releases the receiver when the download row is
 * gone; otherwise the receiver unregisters itself on completion.
 */
package com.game.mail.models.upgrade

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import com.game.mail.utils.PrefsHelper
import me.jessyan.autosize.R

class UpdateDownloader(private val context: Context) {

    /**
     * Written by DownloadTask and read by the observer; stays 0 until enqueue returns.
     */
    private var downloadId: Long = 0
    private val contentUri = Uri.parse("content://downloads/my_downloads")
    private var receiver: UpdateBroadcastReceiver? = null
    private var observer: DownloadProgressObserver? = null

    inner class DownloadProgressObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val cursor = manager.query(query) ?: return
            if (cursor.moveToFirst()) {
                val totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val downloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                // Sizes are read as Int. For example, 5000000 of 5000000 bytes match and end
                // observation, while an unknown total of -1 does not match a non-negative count.
                val total = cursor.getInt(totalIndex)
                val downloaded = cursor.getInt(downloadedIndex)
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // Stop listening once the whole file has been downloaded or the download failed; the
                // receiver stays for the completion broadcast and releases itself
                if (status == DownloadManager.STATUS_FAILED || total == downloaded) {
                    context.contentResolver.unregisterContentObserver(this)
                }
            } else {
                // With no row the download is gone, so both listeners are released here; receiver
                // is nulled so it is not unregistered twice.
                context.contentResolver.unregisterContentObserver(this)
                receiver?.let {
                    context.unregisterReceiver(it)
                    receiver = null
                }
            }
            cursor.close()
        }
    }

    inner class DownloadTask(private val url: String, private val versionName: String) :
        Runnable {
        override fun run() {
            val appName = context.getString(R.string.app_name)
            val downloadUri = Uri.parse(url)
            // Example: an app name of App and a versionName of 1.2 give App_1.2.apk.
            val fileName = "${appName}_$versionName.apk"
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    // Replaces the process-wide VM policy with an empty one, which turns off every
                    // VM-level StrictMode check from here on.
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                }
            }

            val request = DownloadManager.Request(downloadUri).apply {
                setDestinationInExternalFilesDir(context, null, fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle(appName)
                setDescription("")
                setMimeType("application/vnd.android.package-archive")
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        setRequiresCharging(false)
                        setRequiresDeviceIdle(false)
                    }
                }
                allowScanningByMediaScanner()
                setVisibleInDownloadsUi(true)
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            }
            // The id is saved before the receiver is registered, so the receiver can match the
            // completion broadcast against DOWNLOAD_ID.
            downloadId = manager.enqueue(request)
            PrefsHelper.getInstance().putLong("DOWNLOAD_ID", downloadId)
            observer = DownloadProgressObserver(Handler(Looper.getMainLooper()))
            receiver = UpdateBroadcastReceiver()
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // The filter also accepts the package's own .download action, which the receiver
            // handles the same way, by its download id extra.
            filter.addAction(context.packageName + ".download")
            context.registerReceiver(receiver, filter)
            // Descendant notifications are on, so changes to individual download rows under
            // my_downloads reach the observer.
            context.contentResolver.registerContentObserver(contentUri, true, observer!!)
        }
    }
}

package com.game.mail.fcmlib

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class FCMWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    /**
     * No work is done; every run reports success, so it is never retried.
     */
    override fun doWork(): Result {
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}

/*
 * Finishes the TaskBottomActivity it was given once the launched activity returns, ignoring the
 * result itself.
 */
package com.game.mail.models.empty

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FinishCallback constructor(private val activity: Activity): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        (activity as TaskBottomActivity)
            .finish()
    }

}

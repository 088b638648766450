/*
 * Wraps PickImageActivity as an activity result contract that takes an optional launch intent and
 * yields the picked image path, or null when nothing usable came back.
 */
package com.game.mail.models.pick.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PickImageContract : ActivityResultContract<Intent?, String?>(){

    /** A null [input] (the wallet scanner's album) picks one image as it is, uncropped. */
    override fun createIntent(context: Context, input: Intent?): Intent =
        (input ?: PickImageActivity.buildIntent(false)).setClass(context, PickImageActivity::class.java)

    /**
     * Null on any non-OK result, a missing intent or a thrown exception.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? = try {
        if(resultCode != Activity.RESULT_OK || intent == null) null else
            intent.getStringExtra(PickImageActivity.INTENT_KEY_OUT_FILE_URI)
    } catch(_: Exception){ null }
}

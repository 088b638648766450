/*
 * Starts LocalActivity and turns its result into the integer stored under "data".
 */
package com.game.mail.models.local

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class LocalActivityContract : ActivityResultContract<Unit, Int>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, LocalActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // A cancelled result, a missing intent or a missing extra all give -1.
        return if (resultCode == Activity.RESULT_OK && intent != null) intent.getIntExtra("data", -1) else -1
    }
}

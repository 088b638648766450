/*
 * Returns the chosen country's code under "data" with RESULT_OK, then closes the activity.
 */
package com.game.mail.models.local

import android.app.Activity
import android.content.Intent

class SetResultAndFinishAction(private val activity: LocalActivity) : Function1<CountryCodeBean, Unit> {
    override fun invoke(p1: CountryCodeBean) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", p1.code))
        activity.finish()
    }
}

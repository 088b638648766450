/*
 * Opens the poster screen for the given mail when invoked as a function; a null mail does nothing.
 */
package com.game.mail.models.mail

import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.entity.MailDetailInfo

class PosterLauncher(private val activity: MainActivity) : (MailDetailInfo?) -> Unit {
    override fun invoke(value: MailDetailInfo?) {
        value?.let {
            activity.startActivity(PosterActivity.createIntent(activity, it))
        }

    }
}

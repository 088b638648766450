/*
 * Emits the current account's draft mails, keeping only those whose stored JSON has no state or
 * has state 0 or 2.
 */
package com.game.mail.models.mail

import android.text.TextUtils
import androidx.lifecycle.LiveDataScope
import app.config.AppConfig
import com.game.mail.room.entity.MailDetailInfo
import org.json.JSONObject

suspend fun MailViewModel.getToBeSaveDraft(scope: LiveDataScope<List<MailDetailInfo>>) {
    val mailDetailInfos: List<MailDetailInfo> = this.accountDao.getDraftMails(AppConfig.accountKey)
    val toBeSaveDraftMailDetailInfo: MutableList<MailDetailInfo> = ArrayList()
    for (mailDetailInfo in mailDetailInfos) {
        val json: String? = mailDetailInfo.mailEntity.json
        var add: Boolean = true
        // Null or empty JSON, or JSON without a state key, keeps the mail; for example, state 1
        // drops it and state 2 keeps it.
        if (!TextUtils.isEmpty(json)) {
            val jSONObject: JSONObject = JSONObject(json)
            if (jSONObject.has("state")) {
                add = jSONObject.getInt("state") == 0 || jSONObject.getInt("state") == 2
            }
        }
        if (add) {
            toBeSaveDraftMailDetailInfo.add(mailDetailInfo)
        }
    }
    // An empty result is still emitted as an empty list.
    scope.emit(toBeSaveDraftMailDetailInfo)
}

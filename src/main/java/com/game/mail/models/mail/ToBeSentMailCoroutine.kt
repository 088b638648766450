/*
 * Applies the same JSON state filter as the draft query to the current account's to-be-sent mails
 * and emits the kept ones into the LiveData scope.
 */
package com.game.mail.models.mail

import android.text.TextUtils
import androidx.lifecycle.LiveDataScope
import app.config.AppConfig
import com.game.mail.room.entity.MailDetailInfo
import org.json.JSONObject

/**
 * Query the information of the mail to be sent
 *
 * 查询带发送的邮件信息
 */
suspend fun MailViewModel.getToBeSentMail(scope: LiveDataScope<List<MailDetailInfo>>) {
    val mailDetailInfos: List<MailDetailInfo> = this.accountDao.getToBeSentMails(AppConfig.accountKey)
    val toBeSentMailDetailInfos: MutableList<MailDetailInfo> = ArrayList()
    for (mailDetailInfo in mailDetailInfos) {
        val json: String? = mailDetailInfo.mailEntity.json
        var add: Boolean = true
        // Malformed JSON or a non-integer state makes JSONObject throw, so the whole query fails
        // instead of skipping that mail.
        if (!TextUtils.isEmpty(json)) {
            val jSONObject: JSONObject = JSONObject(json)
            if (jSONObject.has("state")) {
                // A state of 0 or 2 keeps the mail, and any other integer, such as 1, drops it.
                add = jSONObject.getInt("state") == 0 || jSONObject.getInt("state") == 2
            }
        }
        if (add) {
            toBeSentMailDetailInfos.add(mailDetailInfo)
        }
    }
    scope.emit(toBeSentMailDetailInfos)
}

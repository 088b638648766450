/*
 * Reads the folder's entries on the IO dispatcher and narrows them against the stored last UID. It
 * then turns the resulting UIDs into messages and builds one detail record per message through
 * MailDetailLoader, together with a block list read from account preferences.
 */
package com.game.mail.viewmodel

import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.mail.Message

/** Loads the details of the messages in [currentMailFolder] that come after the last locally stored UID. */
internal suspend fun BaseMailViewModel.imapLoadMore(
    currentMailFolder: String,
    randomAddress: String,
    parentAccount: String
): List<MailDetailInfo> {
    var uidListResult = withContext(Dispatchers.IO) {
        localMailStore.loadLocalMails(currentMailFolder)
    }
    // An empty first result ends the call with an empty list before the last UID is read or
    // anything is saved.
    if (uidListResult.isEmpty()) return emptyList()

    var lastUid = accountDao.getLastUid(currentMailFolder, AppConfig.accountKey)
    var newUids = withContext(Dispatchers.IO) {
        localMailStore.saveLocalMails(lastUid, uidListResult)
    }
    UiUtils.log("imapLoadMore: local last uid:${lastUid} , new uids : ${newUids}")
    var newMessage: List<Message> = localMailStore.saveUids(currentMailFolder, newUids)
    val type = object : TypeToken<List<String>>() {}.type

    // The block list is kept as a JSON array of strings, and the literal is the default when
    // nothing is stored.
    var blackListFromSPJson = PrefsHelper.AccountStorage.getString(
        "BLACK_LIST",
        "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]"
    )
    var list: List<String> = Gson().fromJson<List<String>>(blackListFromSPJson, type)
    list += "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]"

    // Each message is paired by position with newUids[index], so newMessage must follow the order
    // of newUids and be no longer than it.
    return newMessage.mapIndexed { index, mail ->
        MailDetailLoader.load(
            accountDao,
            randomAddress,
            parentAccount,mail,list,newUids[index], currentMailFolder
        )
    }.toList()
}

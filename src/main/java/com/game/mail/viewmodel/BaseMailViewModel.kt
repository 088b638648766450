package com.game.mail.viewmodel

import app.config.FolderNames
import com.game.mail.room.entity.MailDetailInfo

/** The parent of the mail view models: the server folders read through [localMailStore], drafts through [mailRepository]. */
open class BaseMailViewModel : BaseViewModel() {
    val localMailStore = LocalMailStore()
    val mailRepository = MailRepository()
    val names: List<String> = FolderNames.names

    /** Stores the mails of [folder] that the server holds above the last stored UID, and gives them. */
    suspend fun refreshFolder(randomAddress: String, accountKey: String, folder: String): List<MailDetailInfo> =
        imapLoadMore(folder, randomAddress, accountKey)
}

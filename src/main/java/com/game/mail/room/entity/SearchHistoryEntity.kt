package com.game.mail.room.entity

import androidx.room.Entity

/** A keyword searched under an account key; searching it again moves it to the top. */
@Entity(primaryKeys = ["keyword", "account"])
data class SearchHistoryEntity(
    var keyword: String = "",
    var account: String = "",
    var insertTime: Long = System.currentTimeMillis()
)

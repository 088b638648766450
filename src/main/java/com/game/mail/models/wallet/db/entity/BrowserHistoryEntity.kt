package com.game.mail.models.wallet.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A page of the wallet browser: visited by the user, or recommended by the config ([isRecommend]). */
@Entity
class BrowserHistoryEntity {
    @PrimaryKey(autoGenerate = true)
    var browserHistoryId: Long = 0
    var iconUrl: String = ""
    var url: String = ""
    var name: String = ""
    var chainName: String = ""
    var isRecommend: Boolean = false
    var insertTime: Long = 0
}

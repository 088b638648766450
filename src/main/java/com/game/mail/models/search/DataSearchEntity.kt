package com.game.mail.models.search

import com.game.mail.room.entity.MailDetailInfo

/** A mail found by a search: the stored mail with its addresses and attachments, as the result lists show it. */
typealias DataSearchEntity = MailDetailInfo

/*
 * Declares the Room database over the account, server account, mail, contact, mail-contact link,
 * attachment and search-history tables, plus the sender and recipient views built on the link
 * table. The companion hands out one shared instance that is built on first use.
 */
package com.game.mail.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.game.mail.App
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.room.entity.MailContractEntity
import com.game.mail.room.entity.MailEntity
import com.game.mail.room.entity.MailRecipientView
import com.game.mail.room.entity.MailSenderView
import com.game.mail.room.entity.SearchHistoryEntity

/** The app's mail database, built once on the App context. */
@Database(
    entities = [
        AccountEntity::class, MailAccountEntity::class, MailEntity::class, ContractEntity::class,
        MailContractEntity::class, AttachmentEntity::class, SearchHistoryEntity::class
    ],
    views = [MailSenderView::class, MailRecipientView::class],
    version = 1, exportSchema = false
)
abstract class MailDatabase : RoomDatabase() {
    /**
     * The DAO for these tables; FetchService reads the last stored UID and stores fetched mails
     * through it.
     */
    abstract fun accountDao(): AccountDao

    companion object {
        @JvmStatic
        val instance: MailDatabase by lazy {
            // The lazy delegate is synchronized, so the first callers all get the same database.
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            Room.databaseBuilder(App.context, MailDatabase::class.java, "Mail").allowMainThreadQueries().build()
        }
    }
}

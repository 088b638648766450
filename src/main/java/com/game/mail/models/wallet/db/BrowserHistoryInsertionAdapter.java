/*
 * Reads one entity's fields into a stored browser-history row through Room: createQuery supplies
 * the insert SQL, and bind fills its seven placeholders by position for each entity passed to the
 * adapter's insert calls. INSERT OR IGNORE skips, without an error, any row that would break a
 * table constraint.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;

public final class BrowserHistoryInsertionAdapter extends EntityInsertionAdapter<BrowserHistoryEntity> {

    public BrowserHistoryInsertionAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 gets a new
        // rowid from SQLite, while a nonzero id is written as given.
        return "INSERT OR IGNORE INTO `BrowserHistoryEntity` (`browserHistoryId`,`iconUrl`,`url`,`name`,`chainName`,`isRecommend`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, BrowserHistoryEntity value) {
        stmt.bindLong(1, value.getBrowserHistoryId());
        if (value.getIconUrl() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getIconUrl());
        }
        if (value.getUrl() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getUrl());
        }
        if (value.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getName());
        }
        if (value.getChainName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getChainName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the readers map any
        // nonzero value back to true.
        stmt.bindLong(6, value.isRecommend() ? 1L : 0L);
        stmt.bindLong(7, value.getInsertTime());
    }
}

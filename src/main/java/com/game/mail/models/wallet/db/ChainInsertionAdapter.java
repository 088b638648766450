/*
 * Binds a ChainEntity to a seventeen-column INSERT OR IGNORE statement that Room's insertion
 * adapter runs once for each entity. createQuery and bind must stay in step, because the value
 * bound at index n fills the nth placeholder in the column list. A row that would break a table
 * constraint is skipped and does not fail the call.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.ChainEntity;

public final class ChainInsertionAdapter extends EntityInsertionAdapter {
    public ChainInsertionAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a chainId of 0 into NULL. Where chainId is the generated key, SQLite
        // then picks the next free id; for example, 0 becomes NULL and gets a new id, while a
        // chainId of 5 is stored as 5.
        return "INSERT OR IGNORE INTO `ChainEntity` (`chainId`,`urlStr`,`node`,`chainUrlId`,`name`,`symbol`,`sign`,`iconNormal`,`iconSelected`,`bgColors`,`bgIcon`,`nameColor`,`addressColor`,`mainChain`,`transferHistoryUrl`,`transferSign`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ChainEntity entity = (ChainEntity) obj;
        statement.bindLong(1, entity.getChainId());
        // Each nullable text field follows the same pattern: a null reference is written as SQL
        // NULL through bindNull, and otherwise the string is bound.
        if (entity.getUrlStr() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getUrlStr());
        }
        // The numeric fields node and chainUrlId are bound with bindLong and have no null branch.
        statement.bindLong(3, entity.getNode());
        statement.bindLong(4, entity.getChainUrlId());
        if (entity.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getName());
        }
        if (entity.getSymbol() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getSymbol());
        }
        if (entity.getSign() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getSign());
        }
        if (entity.getIconNormal() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getIconNormal());
        }
        if (entity.getIconSelected() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getIconSelected());
        }
        if (entity.getBgColors() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getBgColors());
        }
        if (entity.getBgIcon() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getBgIcon());
        }
        if (entity.getNameColor() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getNameColor());
        }
        if (entity.getAddressColor() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getAddressColor());
        }
        // mainChain is written as a plain integer, in the same way as node.
        statement.bindLong(14, entity.getMainChain());
        if (entity.getTransferHistoryUrl() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getTransferHistoryUrl());
        }
        if (entity.getTransferSign() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getTransferSign());
        }
        // SQLite has no boolean type, so deleted is stored as 1 for true and 0 for false.
        statement.bindLong(17, entity.getDeleted() ? 1L : 0L);
    }
}

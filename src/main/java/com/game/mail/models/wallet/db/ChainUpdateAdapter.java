/*
 * Binds a ChainEntity to an UPDATE OR IGNORE statement that rewrites every column of the row whose
 * chainId equals the entity's own chainId. Room's update adapter runs it for each entity, and the
 * affected-row counts tell the caller how many rows changed. Indices 1 to 17 bind the same values
 * in the same order as the insert adapter, and index 18 fills the WHERE clause.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.ChainEntity;

public final class ChainUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ChainUpdateAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Because of OR IGNORE, an update that would violate a constraint leaves that row as it
        // was instead of aborting, and the entity is then counted as not updated.
        return "UPDATE OR IGNORE `ChainEntity` SET `chainId` = ?,`urlStr` = ?,`node` = ?,`chainUrlId` = ?,`name` = ?,`symbol` = ?,`sign` = ?,`iconNormal` = ?,`iconSelected` = ?,`bgColors` = ?,`bgIcon` = ?,`nameColor` = ?,`addressColor` = ?,`mainChain` = ?,`transferHistoryUrl` = ?,`transferSign` = ?,`deleted` = ? WHERE `chainId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ChainEntity entity = (ChainEntity) obj;
        // chainId is bound twice: here as the new value of the column and at index 18 as the key
        // to match. The key column is therefore set to its own value, and this statement never
        // changes a row's id.
        statement.bindLong(1, entity.getChainId());
        if (entity.getUrlStr() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getUrlStr());
        }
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
        // deleted is stored as 1 for true and 0 for false, the same encoding the insert uses.
        statement.bindLong(17, entity.getDeleted() ? 1L : 0L);
        // This is the WHERE key. An entity whose chainId matches no row changes nothing; for
        // example, chainId 7 with no row 7 yields a count of 0.
        statement.bindLong(18, entity.getChainId());
    }
}

/*
 * Binds a WalletContractEntity to an UPDATE OR IGNORE statement that rewrites all eleven columns
 * of the row whose contractId equals the entity's own. Text fields become SQL NULL when they are
 * null, and deleted is stored as 0 or 1. The twelfth placeholder is the WHERE key, bound from the
 * same getter as the first, so an update never changes a row's contractId.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.WalletContractEntity;

public final class WalletContractUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public WalletContractUpdateAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Because of OR IGNORE, a constraint violation leaves the row unchanged instead of
        // aborting, and that entity then counts as 0 rows updated.
        return "UPDATE OR IGNORE `WalletContractEntity` SET `contractId` = ?,`address` = ?,`name` = ?,`symbol` = ?,`coinImage` = ?,`decimals` = ?,`tokenType` = ?,`coinRate` = ?,`transferContractHistoryUrl` = ?,`deleted` = ?,`chain_id` = ? WHERE `contractId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        WalletContractEntity entity = (WalletContractEntity) obj;
        statement.bindLong(1, entity.getContractId());
        if (entity.getAddress() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getAddress());
        }
        if (entity.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getName());
        }
        if (entity.getSymbol() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getSymbol());
        }
        if (entity.getCoinImage() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getCoinImage());
        }
        // decimals is bound as an integer with no null branch, unlike the text fields around it.
        statement.bindLong(6, entity.getDecimals());
        if (entity.getTokenType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTokenType());
        }
        if (entity.getCoinRate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getCoinRate());
        }
        if (entity.getTransferContractHistoryUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getTransferContractHistoryUrl());
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        statement.bindLong(10, entity.getDeleted() ? 1L : 0L);
        // The chain_id column takes the value of getChainId, even though the column and getter
        // names differ.
        statement.bindLong(11, entity.getChainId());
        // This matches the row to update. If no row has this contractId, nothing changes and the
        // adapter counts 0 for this entity.
        statement.bindLong(12, entity.getContractId());
    }
}

/*
 * Room insertion adapter for WalletContractEntity. createQuery gives the INSERT statement, and
 * bind fills its eleven placeholders from one entity in the same order as the column list.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.WalletContractEntity;

public final class WalletContractInsertAdapter extends EntityInsertionAdapter<WalletContractEntity> {

    /**
     * Indexes 1 to 11 must line up with the column list in createQuery, so adding or moving a
     * column means changing both together.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final WalletContractEntity entity) {
        statement.bindLong(1, entity.getContractId());

        // The text fields from address to transferContractHistoryUrl all follow one pattern: a
        // null value becomes SQL NULL, and anything else is bound as text.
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

        // deleted is stored as an integer, 1 for true and 0 for false.
        statement.bindLong(10, entity.getDeleted() ? 1L : 0L);

        statement.bindLong(11, entity.getChainId());
    }

    public WalletContractInsertAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of raising an error.
        // nullif(?, 0) turns a contractId of 0 into NULL, so an entity with contractId 0 is
        // inserted with NULL in that column, while 5 is inserted as 5.
        return "INSERT OR IGNORE INTO `WalletContractEntity` (`contractId`,`address`,`name`,`symbol`,`coinImage`,`decimals`,`tokenType`,`coinRate`,`transferContractHistoryUrl`,`deleted`,`chain_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}

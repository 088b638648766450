/*
 * Inserts wallet records through Room, binding each entity's eleven fields to the insert
 * placeholders in column order. INSERT OR ABORT makes a constraint clash fail the statement with
 * an exception instead of skipping the row as the history adapters do.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.WalletEntity;

public final class WalletInsertionAdapter extends EntityInsertionAdapter<WalletEntity> {

    public WalletInsertionAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a wallet whose id is still 0 gets a new id
        // from SQLite.
        return "INSERT OR ABORT INTO `WalletEntity` (`walletId`,`chain_id`,`address`,`name`,`password`,`mnemonic`,`privateKey`,`isCreateByLocal`,`backupMnemonic`,`keystorePath`,`showBalance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WalletEntity value) {
        stmt.bindLong(1, value.getWalletId());
        // The chain reference is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(2, value.getChainId());
        if (value.getAddress() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAddress());
        }
        if (value.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getName());
        }
        if (value.getPassword() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getPassword());
        }
        if (value.getMnemonic() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getMnemonic());
        }
        if (value.getPrivateKey() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getPrivateKey());
        }
        // SQLite has no boolean type, so the three flags at indexes 8, 9 and 11 are stored as 1 or
        // 0.
        stmt.bindLong(8, value.isCreateByLocal() ? 1L : 0L);
        stmt.bindLong(9, value.getBackupMnemonic() ? 1L : 0L);
        if (value.getKeystorePath() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getKeystorePath());
        }
        stmt.bindLong(11, value.getShowBalance() ? 1L : 0L);
    }
}

/*
 * Reusable Room statement that renames one wallet: placeholder 1 is the new name, placeholder 2
 * the walletId; an unknown id changes no row.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateWalletNameStatement extends SharedSQLiteStatement {

    public UpdateWalletNameStatement(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "update WalletEntity set name=? where walletId=?";
    }
}

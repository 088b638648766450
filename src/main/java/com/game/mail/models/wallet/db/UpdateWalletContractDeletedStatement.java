/*
 * Reusable Room statement that writes one bound value into the deleted column of all
 * WalletContractEntity rows, since it has no where clause.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateWalletContractDeletedStatement extends SharedSQLiteStatement {

    public UpdateWalletContractDeletedStatement(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "update WalletContractEntity set deleted=?";
    }
}

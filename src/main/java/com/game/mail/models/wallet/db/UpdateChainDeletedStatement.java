/*
 * Reusable Room statement setting the deleted column of every ChainEntity row to one bound value;
 * with no where clause, all rows get it.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateChainDeletedStatement extends SharedSQLiteStatement {

    public UpdateChainDeletedStatement(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "update ChainEntity set deleted=?";
    }
}

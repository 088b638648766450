/*
 * Provides a reusable Room statement that sets tokenBalance on the rows matching a
 * contractBalanceId, with the balance bound first and the id second.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;

public final class ContractBalanceUpdateStatement extends SharedSQLiteStatement {
    public ContractBalanceUpdateStatement(WalletDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update ContractBalanceEntity set tokenBalance=? where contractBalanceId=?";
    }
}

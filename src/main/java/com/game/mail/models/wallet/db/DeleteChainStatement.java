/*
 * Reusable Room statement that deletes every row of ChainEntity; it has no placeholders to bind.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteChainStatement extends SharedSQLiteStatement {

    public DeleteChainStatement(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from ChainEntity";
    }
}

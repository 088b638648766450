/*
 * Reusable Room statement that removes all rows of WalletContractEntity; nothing needs binding
 * before it runs.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteWalletContractStatement extends SharedSQLiteStatement {

    public DeleteWalletContractStatement(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from WalletContractEntity";
    }
}

/*
 * Inserts one wallet contract entity through the DAO's insertion adapter inside a transaction. It
 * is a Callable that returns the new row id boxed as a Long.
 */
package com.game.mail.models.wallet.db;

import com.game.mail.models.wallet.db.entity.WalletContractEntity;

import java.util.concurrent.Callable;

public final class WalletContractInsertCallable implements Callable {
    public final WalletContractDao_Impl dao;
    public final WalletContractEntity entity;

    @Override
    public final Object call() {
        WalletContractDao_Impl walletContractDao_Impl = this.dao;
        walletContractDao_Impl.database.beginTransaction();
        try {
            // insertAndReturnId gives the rowid of the inserted row. If the adapter's query
            // ignores conflicts and the row is skipped, it returns -1 instead.
            long insertAndReturnId = walletContractDao_Impl.walletContractInsertionAdapter.insertAndReturnId(this.entity);
            walletContractDao_Impl.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            // The transaction always ends here; if setTransactionSuccessful has not run, the
            // insert is rolled back.
            walletContractDao_Impl.database.endTransaction();
        }
    }

    public WalletContractInsertCallable(WalletContractDao_Impl walletContractDao, WalletContractEntity walletContractEntity) {
        this.dao = walletContractDao;
        this.entity = walletContractEntity;
    }
}

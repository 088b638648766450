/*
 * Inserts one chain entity through the DAO's insertion adapter inside a transaction, as a Callable
 * that returns the new row id boxed as a Long.
 */
package com.game.mail.models.wallet.db;

import com.game.mail.models.wallet.db.entity.ChainEntity;

import java.util.concurrent.Callable;

public final class ChainInsertCallable implements Callable {
    public final WalletContractDao_Impl dao;
    public final ChainEntity entity;

    public ChainInsertCallable(WalletContractDao_Impl dao, ChainEntity chainEntity) {
        this.dao = dao;
        this.entity = chainEntity;
    }

    @Override
    public final Object call() {
        WalletContractDao_Impl walletContractDao_Impl = this.dao;
        walletContractDao_Impl.database.beginTransaction();
        try {
            // If the adapter's query uses INSERT OR IGNORE, as ChainInsertionAdapter's does, a row
            // that conflicts is skipped and the returned id is -1.
            long insertAndReturnId = walletContractDao_Impl.chainInsertionAdapter.insertAndReturnId(this.entity);
            walletContractDao_Impl.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            walletContractDao_Impl.database.endTransaction();
        }
    }
}

/*
 * Deletes one chain entity through the DAO's deletion adapter inside a transaction, as a Callable
 * whose result is the boxed number of rows removed.
 */
package com.game.mail.models.wallet.db;

import com.game.mail.models.wallet.db.entity.ChainEntity;

import java.util.concurrent.Callable;

public final class ChainDeleteCallable implements Callable {
    public final WalletContractDao_Impl dao;
    public final ChainEntity entity;

    public ChainDeleteCallable(WalletContractDao_Impl dao, ChainEntity chainEntity) {
        this.dao = dao;
        this.entity = chainEntity;
    }

    @Override
    public final Object call() {
        WalletContractDao_Impl walletContractDao_Impl = this.dao;
        walletContractDao_Impl.database.beginTransaction();
        try {
            // handle returns the affected-row count, so 0 means nothing was deleted; adding 0
            // leaves the value unchanged.
            int handle = walletContractDao_Impl.chainDeletionAdapter.handle(this.entity) + 0;
            walletContractDao_Impl.database.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            walletContractDao_Impl.database.endTransaction();
        }
    }
}

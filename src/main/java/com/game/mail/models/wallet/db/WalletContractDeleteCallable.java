/*
 * Deletes one wallet contract entity through the DAO's deletion adapter inside a transaction. It
 * is a Callable that returns the boxed number of rows removed, which is 0 when nothing matched.
 */
package com.game.mail.models.wallet.db;

import com.game.mail.models.wallet.db.entity.WalletContractEntity;

import java.util.concurrent.Callable;

public final class WalletContractDeleteCallable implements Callable {
    public final WalletContractDao_Impl dao;
    public final WalletContractEntity entity;

    @Override
    public final Object call() {
        WalletContractDao_Impl walletContractDao_Impl = this.dao;
        walletContractDao_Impl.database.beginTransaction();
        try {
            // The row count is taken before setTransactionSuccessful, so if handle throws, the
            // commit is skipped and the finally block rolls the transaction back.
            int handle = walletContractDao_Impl.walletContractDeletionAdapter.handle(this.entity) + 0;
            walletContractDao_Impl.database.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            // This runs on every path and must follow beginTransaction, otherwise the transaction
            // would stay open on the database.
            walletContractDao_Impl.database.endTransaction();
        }
    }

    public WalletContractDeleteCallable(WalletContractDao_Impl walletContractDao, WalletContractEntity walletContractEntity) {
        this.dao = walletContractDao;
        this.entity = walletContractEntity;
    }
}

/*
 * Wraps a batch insert of browser history entities as a Callable that a caller can run on another
 * thread. The whole array is inserted in one transaction on the DAO's database, and the call
 * returns the list of new row ids.
 */
package com.game.mail.models.wallet.db;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class BrowserHistoryInsertListCallable implements Callable {
    public final WalletContractDao_Impl dao;
    public final BrowserHistoryEntity[] entities;

    public BrowserHistoryInsertListCallable(WalletContractDao_Impl walletContractDao, BrowserHistoryEntity[] browserHistoryEntityArr) {
        this.dao = walletContractDao;
        this.entities = browserHistoryEntityArr;
    }

    @Override
    public final Object call() {
        WalletContractDao_Impl walletContractDao_Impl = this.dao;
        walletContractDao_Impl.database.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = walletContractDao_Impl.browserHistoryInsertionAdapter.insertAndReturnIdsList(this.entities);
            walletContractDao_Impl.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            walletContractDao_Impl.database.endTransaction();
        }
    }
}

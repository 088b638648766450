/*
 * Executes the dao's shared wallet name update statement with a name and chainId inside a
 * transaction, and returns how many rows it changed.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class WalletNameUpdateCallable implements Callable<Integer> {

    public final WalletContractDao dao;
    public final String name;
    public final long chainId;

    @Override
    public Integer call() {
        final SharedSQLiteStatement _stmtTemp = dao.walletNameUpdateStatement;
        final SupportSQLiteStatement _stmt = _stmtTemp.acquire();
        int _argIndex = 1;
        // A null name is bound as SQL NULL, and chainId always goes to parameter 2; for example,
        // name "Main" with chainId 56 binds "Main" then 56.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chainId);
        dao.database.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally block rolls the update back before the statement is released.
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();

            _stmtTemp.release(_stmt);
        }
    }

    public WalletNameUpdateCallable(final WalletContractDao dao, final String name, final long chainId) {
        this.dao = dao;
        this.name = name;
        this.chainId = chainId;
    }
}

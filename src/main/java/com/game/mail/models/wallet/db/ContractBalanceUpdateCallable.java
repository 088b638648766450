/*
 * Runs the dao's shared contract balance update statement once inside a transaction, binding
 * showBalance and contractId. It returns the number of rows changed.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ContractBalanceUpdateCallable implements Callable<Integer> {

    public final WalletContractDao dao;
    public final boolean showBalance;
    public final long contractId;

    @Override
    public Integer call() {
        final SharedSQLiteStatement _stmtTemp = dao.contractBalanceUpdateStatement;
        final SupportSQLiteStatement _stmt = _stmtTemp.acquire();
        int _argIndex = 1;
        // Parameters are 1-based, and true binds as 1 while false binds as 0; for example,
        // showBalance true with contractId 7 binds 1 then 7.
        _stmt.bindLong(_argIndex, showBalance ? 1L : 0L);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the update back. The finally block still hands the statement back for reuse.
        dao.database.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();

            _stmtTemp.release(_stmt);
        }
    }

    public ContractBalanceUpdateCallable(final WalletContractDao dao, final boolean showBalance, final long contractId) {
        this.dao = dao;
        this.showBalance = showBalance;
        this.contractId = contractId;
    }
}

/*
 * Executes the dao's shared wallet address update statement in a transaction and returns the
 * affected row count. The first parameter is always 1, because the only constructor sets enabled
 * to true; the second parameter is the address.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class WalletAddressUpdateCallable implements Callable<Integer> {

    public final WalletContractDao dao;
    public final boolean enabled;
    public final String address;

    @Override
    public Integer call() {
        final SharedSQLiteStatement _stmtTemp = dao.walletAddressUpdateStatement;
        final SupportSQLiteStatement _stmt = _stmtTemp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, enabled ? 1L : 0L);
        _argIndex = 2;
        // A null address goes in as SQL NULL through bindNull, so it never reaches bindString.
        if (address == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, address);
        }
        dao.database.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction is ended before the statement is released; when
            // setTransactionSuccessful was not reached, a failed update is rolled back.
            dao.database.endTransaction();

            _stmtTemp.release(_stmt);
        }
    }

    public WalletAddressUpdateCallable(WalletContractDao walletContractDao, final String address) {
        dao = walletContractDao;
        enabled = true;
        this.address = address;
    }
}

/*
 * Reads at most one WalletEntity using a prepared Room query. call looks up the eleven column
 * indexes, copies the first row's values into a new entity, and returns null when the query yields
 * no rows. The cursor is closed and the query released in every case.
 */
package com.game.mail.models.wallet.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.game.mail.models.wallet.db.entity.WalletEntity;

import java.util.concurrent.Callable;

public final class WalletQueryCallable implements Callable<WalletEntity> {

    public final WalletContractDao dao;
    /**
     * Released at the end of call, which returns it to Room's pool.
     */
    public final RoomSQLiteQuery query;

    @Override
    @Nullable
    public WalletEntity call() {
        WalletEntity _result = null;
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column. The
            // query must therefore select all eleven names, including chain_id with its
            // underscore.
            final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
            final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
            final int _cursorIndexOfIsCreateByLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateByLocal");
            final int _cursorIndexOfBackupMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMnemonic");
            final int _cursorIndexOfKeystorePath = CursorUtil.getColumnIndexOrThrow(_cursor, "keystorePath");
            final int _cursorIndexOfShowBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "showBalance");

            // Only the first row is read, and any further rows are ignored; an empty result leaves
            // _result null.
            if (_cursor.moveToFirst()) {
                _result = new WalletEntity();
                _result.setWalletId(_cursor.getLong(_cursorIndexOfWalletId));
                _result.setChainId(_cursor.getLong(_cursorIndexOfChainId));

                // Text columns are checked with isNull so that a SQL NULL becomes a Java null;
                // walletId and chainId are read with getLong without such a check.
                _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
                _result.setMnemonic(_cursor.isNull(_cursorIndexOfMnemonic) ? null : _cursor.getString(_cursorIndexOfMnemonic));
                _result.setPrivateKey(_cursor.isNull(_cursorIndexOfPrivateKey) ? null : _cursor.getString(_cursorIndexOfPrivateKey));

                // isCreateByLocal, backupMnemonic and showBalance are stored as integers and map
                // to true for any nonzero value, so 1 or 2 give true and 0 gives false.
                final int _tmp = _cursor.getInt(_cursorIndexOfIsCreateByLocal);
                _result.setCreateByLocal(_tmp != 0);
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfBackupMnemonic);
                _result.setBackupMnemonic(_tmp_1 != 0);

                _result.setKeystorePath(_cursor.isNull(_cursorIndexOfKeystorePath) ? null : _cursor.getString(_cursorIndexOfKeystorePath));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowBalance);
                _result.setShowBalance(_tmp_2 != 0);
            }
        } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the query returned
            // to Room's pool before the exception propagates.
            _cursor.close();
            query.release();
        }
        return _result;
    }

    public WalletQueryCallable(final WalletContractDao dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}

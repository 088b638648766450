/*
 * Loads at most one contract-balance row and pairs it with the contract entity it refers to,
 * returning a WalletContractView or null. The read runs inside one transaction so the balance row
 * and its contract come from the same state. As in the list variant, the cursor is first scanned
 * for all contract ids, the DAO's relationship fetch loads those contracts in one pass, and only
 * then is the first row mapped. The query is released at the end of call.
 */
package com.game.mail.models.wallet.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;
import com.game.mail.models.wallet.db.entity.WalletContractEntity;
import com.game.mail.models.wallet.db.entity.WalletContractView;

import java.util.concurrent.Callable;

public final class ContractViewSingleCallable implements Callable<WalletContractView> {
    public final WalletContractDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ContractViewSingleCallable(WalletContractDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public WalletContractView call() {
        // The transaction is begun here and ended in the outer finally, whatever happens inside.
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.dao.__db, this.query, true, null);
            try {
                int _cursorIndexOfContractBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractBalanceId");
                int _cursorIndexOfTokenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenBalance");
                int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
                int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_id");
                int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
                // Collect the contract ids first so the related contracts can be loaded together
                LongSparseArray<WalletContractEntity> _collectionWalletContract = new LongSparseArray<>();
                // Collects contract ids from every row, even though only the first row is mapped
                // below.
                while (_cursor.moveToNext()) {
                    _collectionWalletContract.put(_cursor.getLong(_cursorIndexOfContractId), null);
                }
                // Rewinds so the cursor sits before the first row again after the id scan.
                _cursor.moveToPosition(-1);
                // Loads the contract entities for the collected ids into the map before the view
                // is built.
                this.dao.__fetchRelationshipwalletEntityAscomGameMailModelsWalletDbEntityWalletContractEntity(_collectionWalletContract);
                WalletContractView _result = null;
                // Only the first row becomes a view; with no rows the result stays null, and any
                // later rows are ignored.
                if (_cursor.moveToFirst()) {
                    ContractBalanceEntity _item = new ContractBalanceEntity();
                    _item.setContractBalanceId(_cursor.getLong(_cursorIndexOfContractBalanceId));
                    _item.setTokenBalance(_cursor.isNull(_cursorIndexOfTokenBalance) ? null : _cursor.getString(_cursorIndexOfTokenBalance));
                    _item.setContractId(_cursor.getLong(_cursorIndexOfContractId));
                    _item.setWalletId(_cursor.getLong(_cursorIndexOfWalletId));
                    _item.setShow(_cursor.getInt(_cursorIndexOfShow) != 0);
                    // May be null when the relationship fetch left no entity for this contract_id;
                    // the view receives it as is.
                    WalletContractEntity item = _collectionWalletContract.get(_cursor.getLong(_cursorIndexOfContractId));
                    _result = new WalletContractView(_item, item);
                }
                // Marked successful even when no row matched, so a null result still ends the
                // transaction normally.
                this.dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                this.query.release();
            }
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}

/*
 * Loads contract-balance rows together with the contract entity each row points to, pairing them
 * into WalletContractView objects. Everything runs in one database transaction so the balance rows
 * and the related contracts are read from the same state. The cursor is walked twice: first to
 * gather the contract_id of every row, then, after the DAO's relationship fetch has filled those
 * ids with entities, to build one view per row. The query is released when call ends, so each
 * instance serves one call.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContractViewListCallable implements Callable<List<WalletContractView>> {
    /**
     * Provides the database handle and the relationship loader for the related contracts.
     */
    public final WalletContractDao_Impl dao;
    /**
     * Bound query over the balance table; released in the inner finally.
     */
    public final RoomSQLiteQuery query;

    public ContractViewListCallable(WalletContractDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<WalletContractView> call() {
        RoomDatabase database = this.dao.__db;
        // The transaction opens before the query and is ended in the outer finally; it is marked
        // successful only after every row is mapped, so a failure part-way never reaches
        // setTransactionSuccessful.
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
                // One key per distinct contract id, since LongSparseArray keeps a single entry per
                // key: three balances on contract 5 produce one key 5 and one lookup.
                while (_cursor.moveToNext()) {
                    _collectionWalletContract.put(_cursor.getLong(_cursorIndexOfContractId), null);
                }
                // Rewinds to before the first row; without it the second loop's moveToNext would
                // return false at once and the list would come back empty.
                _cursor.moveToPosition(-1);
                // Fills the null placeholders with contract entities for the collected ids before
                // any view is built.
                this.dao.__fetchRelationshipwalletEntityAscomGameMailModelsWalletDbEntityWalletContractEntity(_collectionWalletContract);
                List<WalletContractView> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    ContractBalanceEntity _item = new ContractBalanceEntity();
                    _item.setContractBalanceId(_cursor.getLong(_cursorIndexOfContractBalanceId));
                    _item.setTokenBalance(_cursor.isNull(_cursorIndexOfTokenBalance) ? null : _cursor.getString(_cursorIndexOfTokenBalance));
                    _item.setContractId(_cursor.getLong(_cursorIndexOfContractId));
                    _item.setWalletId(_cursor.getLong(_cursorIndexOfWalletId));
                    _item.setShow(_cursor.getInt(_cursorIndexOfShow) != 0);
                    // Looked up by this row's contract_id; an id left unfilled by the relationship
                    // fetch yields null here, and the view is built with it as given.
                    WalletContractEntity item = _collectionWalletContract.get(_cursor.getLong(_cursorIndexOfContractId));
                    _result.add(new WalletContractView(_item, item));
                }
                this.dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released before the outer finally ends the
                // transaction.
                _cursor.close();
                this.query.release();
            }
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}

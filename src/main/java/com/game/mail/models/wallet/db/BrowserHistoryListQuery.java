/*
 * Runs a prepared Room query on the DAO's database and maps every result row into a
 * BrowserHistoryEntity, returning them in cursor order. As a Callable it can be handed to whatever
 * executor runs the query off the caller's thread. The query object is released at the end of
 * call, so each instance serves a single call; a query with no rows yields an empty list rather
 * than null.
 */
package com.game.mail.models.wallet.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BrowserHistoryListQuery implements Callable<List<BrowserHistoryEntity>> {
    /**
     * Supplies the database handle the query runs on.
     */
    public final WalletContractDao_Impl dao;
    /**
     * Query with its arguments already bound by the caller; released in the finally block.
     */
    public final RoomSQLiteQuery query;

    public BrowserHistoryListQuery(WalletContractDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<BrowserHistoryEntity> call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Column positions are looked up by name once before the loop, and a column missing
            // from the result throws instead of letting values be read from the wrong position.
            int _cursorIndexOfBrowserHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browserHistoryId");
            int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chainName");
            int _cursorIndexOfIsRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommend");
            int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            // Presized to the row count, so the list never grows while it is filled.
            List<BrowserHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                BrowserHistoryEntity _item = new BrowserHistoryEntity();
                _item.setBrowserHistoryId(_cursor.getLong(_cursorIndexOfBrowserHistoryId));
                // Each nullable text column is checked with isNull first, so a SQL NULL becomes a
                // Java null rather than some other value.
                _item.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
                _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setChainName(_cursor.isNull(_cursorIndexOfChainName) ? null : _cursor.getString(_cursorIndexOfChainName));
                // Any nonzero stored value counts as true, matching the 1 or 0 the insert adapter
                // writes.
                _item.setRecommend(_cursor.getInt(_cursorIndexOfIsRecommend) != 0);
                _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, so the
            // cursor is never left open after a failed call.
            _cursor.close();
            this.query.release();
        }
    }
}

/*
 * Provides a reusable Room statement that deletes every BrowserHistoryEntity row whose isRecommend
 * column equals the single bound argument.
 */
package com.game.mail.models.wallet.db;

import androidx.room.SharedSQLiteStatement;

public final class BrowserHistoryDeleteStatement extends SharedSQLiteStatement {
    public BrowserHistoryDeleteStatement(WalletDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from BrowserHistoryEntity where isRecommend=?";
    }
}

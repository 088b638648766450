/*
 * Inserts transfer-history records through Room: createQuery supplies a 25-column insert, and bind
 * copies one entity's fields into those placeholders by position. Most fields are bound as text,
 * with a null field stored as SQL NULL; the id, the contract and wallet references, the timestamp
 * and the error flag are bound as integers. INSERT OR IGNORE drops, without an error, any row that
 * breaks a table constraint.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.TransferHistoryEntity;

public final class TransferHistoryInsertionAdapter extends EntityInsertionAdapter<TransferHistoryEntity> {

    public TransferHistoryInsertionAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder order must match the bind indexes 1 to 25 exactly; the first uses nullif so
        // an id of 0 becomes NULL and SQLite assigns a new rowid.
        return "INSERT OR IGNORE INTO `TransferHistoryEntity` (`transferHistoryId`,`contract_id`,`wallet_id`,`blockNumber`,`timeStamp`,`hash`,`nonce`,`blockHash`,`transactionIndex`,`from`,`to`,`value`,`gas`,`gasPrice`,`error`,`errorMsg`,`txreceipt_status`,`input`,`contractAddress`,`cumulativeGasUsed`,`gasUsed`,`confirmations`,`tokenName`,`tokenSymbol`,`tokenDecimal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TransferHistoryEntity value) {
        // An entity whose id is still 0 is given a fresh id on insert; a nonzero id is stored as
        // it stands.
        stmt.bindLong(1, value.getTransferHistoryId());
        // The contract and wallet references are primitive longs, so they are always bound and
        // never NULL.
        stmt.bindLong(2, value.getContractId());
        stmt.bindLong(3, value.getWalletId());
        if (value.getBlockNumber() == null) {
            stmt.bindNull(4);
        } else {
            // Chain values such as the block number, value and gas fields are bound as text, so
            // they are stored exactly as the given strings, with no 64-bit range limit.
            stmt.bindString(4, value.getBlockNumber());
        }
        // The timestamp is a primitive long, so it needs no null check.
        stmt.bindLong(5, value.getTimeStamp());
        if (value.getHash() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getHash());
        }
        if (value.getNonce() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getNonce());
        }
        if (value.getBlockHash() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getBlockHash());
        }
        if (value.getTransactionIndex() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getTransactionIndex());
        }
        if (value.getFrom() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getFrom());
        }
        if (value.getTo() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getTo());
        }
        if (value.getValue() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getValue());
        }
        if (value.getGas() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getGas());
        }
        if (value.getGasPrice() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getGasPrice());
        }
        // SQLite has no boolean type, so the error flag is stored as 1 or 0.
        stmt.bindLong(15, value.getError() ? 1L : 0L);
        if (value.getErrorMsg() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getErrorMsg());
        }
        // Null-checked like the other text fields, so a missing receipt status is stored as NULL.
        if (value.getTxreceipt_status() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getTxreceipt_status());
        }
        if (value.getInput() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getInput());
        }
        if (value.getContractAddress() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getContractAddress());
        }
        if (value.getCumulativeGasUsed() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, value.getCumulativeGasUsed());
        }
        if (value.getGasUsed() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, value.getGasUsed());
        }
        if (value.getConfirmations() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, value.getConfirmations());
        }
        if (value.getTokenName() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, value.getTokenName());
        }
        if (value.getTokenSymbol() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getTokenSymbol());
        }
        // Index 25 pairs with the last column, tokenDecimal; adding a column means changing both
        // the SQL column list and this index sequence.
        if (value.getTokenDecimal() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getTokenDecimal());
        }
    }
}

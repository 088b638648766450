/*
 * Binds a ContractBalanceEntity to an UPDATE OR IGNORE statement that rewrites the whole balance
 * row whose contractBalanceId equals the entity's own. tokenBalance is stored as nullable text,
 * and the contract_id and wallet_id columns take the entity's contract and wallet ids.
 */
package com.game.mail.models.wallet.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;

public final class ContractBalanceUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ContractBalanceUpdateAdapter(WalletDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `ContractBalanceEntity` SET `contractBalanceId` = ?,`tokenBalance` = ?,`contract_id` = ?,`wallet_id` = ?,`show` = ? WHERE `contractBalanceId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ContractBalanceEntity entity = (ContractBalanceEntity) obj;
        statement.bindLong(1, entity.getContractBalanceId());
        if (entity.getTokenBalance() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTokenBalance());
        }
        statement.bindLong(3, entity.getContractId());
        statement.bindLong(4, entity.getWalletId());
        // show is a boolean field stored as 1 or 0.
        statement.bindLong(5, entity.getShow() ? 1L : 0L);
        // This WHERE key is the same contractBalanceId bound at index 1, so the row keeps its id.
        statement.bindLong(6, entity.getContractBalanceId());
    }
}

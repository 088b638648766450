/*
 * A one-argument function object that captures a dao and contractId ahead of time. When invoked
 * with a Continuation, it forwards all three to WalletDao.WalletDaoDefaults.getActiveContracts.
 */
package com.game.mail.models.wallet.db;

import kotlin.coroutines.Continuation;

public final class AllContractBalanceFunction implements s8.l_2 {

    public final WalletContractDao dao;
    public final long contractId;

    @Override
    public Object invoke(final Object continuation) {
        return WalletDao.WalletDaoDefaults.getActiveContracts(dao, contractId, (Continuation) continuation);
    }

    public AllContractBalanceFunction(final WalletContractDao dao, final long contractId) {
        this.dao = dao;
        this.contractId = contractId;
    }
}

/*
 * Continuation object for resuming getActiveContracts. invokeSuspend records the value it is
 * resumed with in result, sets the top bit of label and calls getActiveContracts again with
 * itself.
 */
package com.game.mail.models.wallet.db;

import kotlin.coroutines.Continuation;

@n8.e_2(c = "com.game.mail.models.wallet.db.WalletDao$DefaultImpls", f = "WalletDao.kt", l = 162, m = "getAllShowContractBalanceView")
public final class AllShowContractBalanceContinuation extends n8.c_2 {

    int label;

    @Override
    public Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label intact and adds only the sign bit of
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return WalletDao.WalletDaoDefaults.getActiveContracts(null, 0, this);
    }

    Object result;

    public AllShowContractBalanceContinuation(final Continuation<? super AllShowContractBalanceContinuation> continuation) {

        super((Continuation) continuation);
    }
}

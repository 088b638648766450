/*
 * Resumable state for the suspend function AccountViewModel.updateMailAccountEntity: it keeps the
 * function's local values across suspensions, and on resume stores the result and re-enters the
 * function with itself.
 */
package com.game.mail.models.account;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.game.mail.models.account.AccountViewModel", f = "AccountViewModel.kt", l = {698, 701, 714, 717}, m = "updateMailAccountEntity")
public final class UpdateMailAccountContinuation extends ContinuationImpl {
    int savedInt;
    long savedLong;
    Object savedObject0;
    Object savedObject1;
    int label;
    Object result;
    final AccountViewModel viewModel;

    public UpdateMailAccountContinuation(AccountViewModel accountViewModel, Continuation<? super UpdateMailAccountContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the suspend function reuses this continuation rather
        // than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return AccountViewModel.updateMailAccountEntity(this.viewModel, null, this);
    }
}

/*
 * Resumable state for the suspend function MailViewModel.downloadAttachment: it keeps two local
 * values across suspensions, and on resume stores the result and re-enters the function with
 * itself.
 */
package com.game.mail.models.mail;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.game.mail.models.mail.MailViewModel", f = "MailViewModel.kt", l = {351, 357}, m = "downloadAttachment")
public final class DownloadAttachmentContinuation extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    int label;
    Object result;
    final MailViewModel viewModel;

    public DownloadAttachmentContinuation(MailViewModel mailViewModel, Continuation<? super DownloadAttachmentContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the suspend function reuses this continuation instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        return MailViewModel.downloadAttachment(this.viewModel, null, this);
    }
}

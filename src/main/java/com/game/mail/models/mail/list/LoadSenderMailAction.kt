/*
 * Zero-argument action that loads one sender's mails. It calls the view model's cancelLoading,
 * then launches getSenderMails for fromAddress on the IO dispatcher and keeps the returned job in
 * senderJob.
 */
package com.game.mail.models.mail.list

import androidx.lifecycle.viewModelScope
import com.game.mail.models.mail.getSenderMails
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Lambda

class LoadSenderMailAction(
    private val listFragment: MailListFragment,
    private val fromAddress: String
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val viewModel = listFragment.getViewModel()
        viewModel.cancelLoading()
        viewModel.senderJob = CoroutineLauncher.launch(
            viewModel.viewModelScope,
            Dispatchers.IO,
            startFunc = { viewModel.getSenderMails(fromAddress) }
        )
    }
}

/*
 * Rebinds the list's account and reloads its mails when the account changes. If the event's
 * address matches the current account view, the list is bound to it again. Any non-empty address
 * then starts loadMailsByAddress on the IO dispatcher, and its results reach a ContractSyncLambda
 * for as long as the fragment's view lifecycle lasts.
 */
package com.game.mail.models.mail.list

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.game.mail.models.mail.loadMailsByAddress
import app.config.AppConfig
import events.AccountChangeEvent
import kotlinx.coroutines.Dispatchers

class AccountChangeObserver(val listFragment: MailListFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast throws ClassCastException if anything other than an AccountChangeEvent reaches
        // this observer.
        val event = value as AccountChangeEvent
        if (event.address == AppConfig.currentAccountView.accountEntity.account) {
            listFragment.bindAccount(AppConfig.currentAccountView)
        }
        val newMainAddress = event.address
        if (!newMainAddress.isNullOrEmpty()) {
            val viewModel = listFragment.getViewModel()
            liveData(
                Dispatchers.IO,
                block = { viewModel.loadMailsByAddress(this, newMainAddress) }
            ).observe(listFragment.viewLifecycleOwner, MailListFragment.ObserverAdapter(
                ContractSyncLambda(listFragment)))
        }
    }
}

package com.game.mail.models.im

import androidx.lifecycle.LiveDataScope
import app.config.AppConfig
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailEntity

/** Emits the stored contact [contractId], or null. */
fun ContractEntityFetcher(viewModel: ImContractViewModel, contractId: Long): suspend LiveDataScope<ContractEntity?>.() -> Unit = {
    emit(viewModel.accountDao.getContract(contractId))
}

/** Emits the current account's mails with contact [contractId], the earliest first. */
fun CorrespondenceMailFetcher(viewModel: ImContractViewModel, contractId: Long): suspend LiveDataScope<List<MailEntity>>.() -> Unit = {
    val mails = viewModel.accountDao.getContractMails(AppConfig.accountKey, contractId, Int.MAX_VALUE, 0)
    emit(mails.map { it.mailEntity }.sortedBy { it.receivedDate })
}

/** Stores [change] on contact [contractId]; emits whether it was stored. */
private fun contractUpdater(viewModel: ImContractViewModel, contractId: Long, change: (ContractEntity) -> Unit): suspend LiveDataScope<Boolean>.() -> Unit = {
    val contract = viewModel.accountDao.getContract(contractId)
    emit(contract != null && viewModel.accountDao.updateContract(contract.also(change)) > 0)
}

/** Sets whether new IM messages of the contact are notified ([isUpdateDetail] = imIsNotification). */
fun ContractNotifyUpdater(contractId: Long, viewModel: ImContractViewModel, isUpdateDetail: Boolean) =
    contractUpdater(viewModel, contractId) { it.imIsNotification = isUpdateDetail }

/** Stars or unstars the contact. */
fun ContractStarUpdater(contractId: Long, viewModel: ImContractViewModel, isUpdateDetail: Boolean) =
    contractUpdater(viewModel, contractId) { it.isStar = isUpdateDetail }

/** Pins the contact's conversation to the top, or unpins it. */
fun ContractTopUpdater(contractId: Long, viewModel: ImContractViewModel, isUpdateDetail: Boolean) =
    contractUpdater(viewModel, contractId) { it.isTop = isUpdateDetail }

/*
 * Applies an updated mail to the fragment. It stores the entity and replaces the contracts when a
 * non-empty list comes with it. It then broadcasts an "update" event on UpdateFromDetail and
 * reloads the web view's HTML.
 */
package com.game.mail.models.mail.detail

import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.ClipboardUtils
import events.MailChangeEvent

class MailDetailUpdated(private val fragment: MailDetailFragment) : (Pair<MailEntity, Any?>) -> Unit {

    override fun invoke(pair: Pair<MailEntity, Any?>) {
        fragment.run {
            hideLoading()
            detailInfo.mailEntity = pair.first
            if (pair.second is List<*>) {
                val contracts = pair.second as? List<*> ?: emptyList<Any>()
                // An empty list, or a second value that isn't a list, keeps the existing
                // contracts.
                if (!contracts.isNullOrEmpty()) {
                    detailInfo.contracts.clear()
                    detailInfo.contracts.addAll(contracts as Collection<ContractEntity>)
                }
            }
            // The event carries detailInfo only after its entity and contracts have been set.
            com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("UpdateFromDetail")
                .post(MailChangeEvent("update", mailInfo = detailInfo))
            notifyUpdate(detailInfo)
            val mailEntity = pair.first
            hideLoading()
            binding.apply {
                // The body is rebuilt from the mail's content and json.
                val data = ClipboardUtils.buildContent(mailEntity.content, mailEntity.json)
                webView.setHtmlContent(data)
            }
        }
    }
}

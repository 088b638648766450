/*
 * Serves as the search list adapter's click callback and routes each tap by item and view id. A
 * null item shows the fragment's loading state and asks the view model for more results from the
 * server. A star tap toggles the favorite flag both locally and in the view model. A sender avatar
 * tap opens contact details. Any other tap opens the mail detail screen. Only non-null intents are
 * started.
 */
package com.game.mail.models.search

import android.os.Bundle
import android.view.View
import com.game.mail.R
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.entity.MailDetailInfo

class ItemClickHandler(
    private val fragment: SearchMailFragment
) : (View, Int, MailDetailInfo?) -> Unit {

    override fun invoke(view: View, position: Int, detailInfo: MailDetailInfo?) {
        // A null item is the trailing "search on server" row
        if (detailInfo == null) {
            fragment.showLoading(true)
            fragment.searchViewModel.searchMoreMailFromNet()
            return
        }
        val intent = when (view.id) {
            R.id.mark_as_favorites -> {
                // The flag is flipped in place on the list item the adapter shares, and the
                // Boolean payload lets the adapter redraw only the star icon.
                detailInfo.mailEntity.isFavorite = !detailInfo.mailEntity.isFavorite
                fragment.searchViewModel.setMailStarred(detailInfo.mailEntity, detailInfo.mailEntity.isFavorite)
                fragment.binding.list.adapter?.notifyItemChanged(position, detailInfo.mailEntity.isFavorite)
                null
            }

            R.id.userHeaderImage -> {
                // With no sender, the contact falls back to empty strings, null avatar values and
                // id 0.
                val contact = detailInfo.fromAddress.firstOrNull()?.contractEntity
                ContractDetailActivity.createIntent(
                    fragment.requireContext(),
                    contact?.nickName ?: "",
                    contact?.avatarColor,
                    contact?.avatarImage,
                    contact?.mailAddress ?: "",
                    contact?.contractId ?: 0L
                )
            }

            else -> {
                val bundle = Bundle()
                bundle.putLong("mailId", detailInfo.mailEntity.mailId)
                EmptyFragmentActivity.createIntent(fragment.requireContext(), "MailDetailFragment", bundle)
            }
        }
        intent?.let(fragment::startActivity)
    }
}

/*
 * Routes each click on a mail row by the id of the clicked view. Check boxes refresh the
 * fragment's selected count, and the row body opens the mail. The star toggles the favorite flag.
 * The sender name either opens the sender's contact page or narrows the list to that sender's
 * mails. This handler reads and writes MailListFragment state such as currentFilter, loadAction
 * and binding, so the sender branch relies on the fragment's updateHeader and reloadList.
 */
package com.game.mail.models.mail.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.config.FolderNames
import com.game.mail.R
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.entity.MailDetailInfo

internal class ItemClickHandler(
    private val fragment: MailListFragment,
) : (View, Int, Int, MailDetailInfo) -> Unit {
    override fun invoke(v: View, groupIndex: Int, childIndex: Int, item: MailDetailInfo) {
        when (v.id) {
            // Both the row and group check boxes arrive here after their listeners have already
            // flipped the checked flags, so the count reflects the new state.
            R.id.checked, 2131296945 -> {
                fragment.updateSelectedCount()
            }
            R.id.content_root -> {
                // Mails in the folder FolderNames.names[2] open in PosterActivity, with their
                // mailId passed as INTENT_KEY_DRAFT instead of going to the detail fragment.
                if (item.mailEntity.folderName == FolderNames.names[2]) {
                    val context = fragment.requireContext()
                    val intent = Intent(context, PosterActivity::class.java)
                    intent.putExtra("INTENT_KEY_DRAFT", item.mailEntity.mailId)
                    fragment.startActivity(intent)
                } else {
                    // A mail with a non-positive id is removed from the adapter before the detail
                    // opens. MailAdapter gives such rows only the delete menu.
                    if (item.mailEntity.mailId <= 0) {
                        fragment.adapter.removeItem(groupIndex, childIndex)
                    }

                    // Marking the mail read in memory and redrawing its row removes the bold
                    // sender text that onBindChild draws for unread mail.
                    if (!item.mailEntity.isReaded) {
                        item.mailEntity.isReaded = true
                        val position = fragment.adapter.getFlatPosition(groupIndex, childIndex)
                        if (position >= 0) {
                            fragment.adapter.notifyItemChanged(position)
                        }
                    }

                    // The detail fragment is added over the list rather than replacing it, and it
                    // is put on the back stack, so Back pops it and returns to the list as it was.
                    // The fragment receives the mail through its mailId argument.
                    fragment.requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.hold, R.anim.slide_right_back_out,
                            R.anim.hold, R.anim.slide_right_back_out,
                        ).add(
                            R.id.container,
                            MailDetailFragment().apply {
                                arguments = Bundle().apply {
                                    putLong("mailId", item.mailEntity.mailId)
                                }
                            },
                            "MailDetailFragment",
                        ).addToBackStack("MailDetailFragment").commit()
                }
            }
            R.id.star_icon -> {
                // The flag is flipped locally before the view model persists it. The adapter's
                // star listener redraws the row after this call returns.
                item.mailEntity.isFavorite = !item.mailEntity.isFavorite
                fragment.mailViewModel.updateFavorite(item.mailEntity, item.mailEntity.isFavorite)
            }
            R.id.from -> {
                // When the list is already limited to one sender (a filter of the form
                // accountKey-address), tapping the sender opens that contact's detail page.
                // Nothing happens if the first sender has no contact entity.
                if (fragment.currentFilter.startsWith(fragment.mailViewModel.accountKey + "-")) {
                    item.fromAddress.firstOrNull()?.contractEntity?.let {
                        fragment.startActivity(
                            ContractDetailActivity.createIntent(
                                fragment.requireContext(),
                                it.nickName, it.avatarColor, it.avatarImage, it.mailAddress,
                                it.contractId,
                            )
                        )
                    }
                } else if (fragment.currentFilter == "0") {
                    // Under filter "0", the tap switches to a list of this sender's mails. With no
                    // sender address, it returns without changing anything.
                    val contractAddress = item.fromAddress.firstOrNull()?.contractEntity
                        ?.mailAddress ?: return
                    fragment.currentFilter = fragment.mailViewModel.accountKey + "-" + contractAddress

                    fragment.binding.tipText.text = fragment.viewModel.languageStr.value?.loadingTipStr
                    // currentFilter and loadAction must be set before updateHeader and reloadList,
                    // because the header and the list are rebuilt from them.
                    fragment.loadAction = LoadSenderMailAction(fragment, contractAddress)
                    fragment.binding.layoutHead.unreadLayout
                        .setTag(2)

                    fragment.updateHeader()
                    fragment.reloadList()
                }
            }
        }
    }
}

/*
 * Carries out a swipe action on one row of the grouped mail list. The flat adapter position is
 * mapped to a group and a child to find the mail. Then the mail is either deleted or the sender's
 * avatar screen is opened, and in both branches a mailId of zero or less takes a separate path.
 */
package com.game.mail.models.mail.list

import androidx.lifecycle.viewModelScope
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.mail.readWelcomeMail
import com.game.mail.utils.UiUtils
import coroutine.CoroutineLauncher
import swipe.SwipeAction

class MailItemActionRunnable(
    val listFragment: MailListFragment,
    val action: SwipeAction,
    val position: Int
) : Runnable {

    override fun run() {
        // Reference equality with the list's swipe helper marks a delete. Any other action
        // opens the sender's avatar.
        val isDeleteAction = action === listFragment.swipeHelper
        // The position runs across all groups; getGroupIndex and getChildIndex turn it into
        // indices into groups and their items.
        val groupIndex = listFragment.getAdapter().getGroupIndex(position)
        val targetIndex = listFragment.getAdapter().getChildIndex(groupIndex, position)
        val targetMail = listFragment.getAdapter().groups[groupIndex].items[targetIndex]
        if (isDeleteAction) {
            // update ui
            listFragment.getAdapter().run {
                // The row leaves the adapter before the view model delete starts, so the UI
                // updates without waiting for storage.
                removeItem(groupIndex, getChildIndex(groupIndex, position))
            }
            // Positive ids go to deleteMails. Ids of zero or less instead launch readWelcomeMail
            // in the view model scope, with no dispatcher given.
            if (targetMail.mailEntity.mailId > 0) {
                listFragment.getViewModel().deleteMails(targetMail.mailEntity)
            } else {
                val viewModel = listFragment.getViewModel()
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    startFunc = { viewModel.readWelcomeMail() }
                )
            }
        } else {
            if (targetMail.mailEntity.mailId > 0) {
                // The first sender entry supplies the address, name and avatar. With no sender,
                // address and name fall back to empty strings and the colour and image to null.
                val contactView = targetMail.fromAddress.firstOrNull()
                val contactEntity = contactView?.contractEntity
                listFragment.startActivity(
                    AvatarActivity.IntentBuilder.buildIntent(
                        listFragment.requireContext(),
                        contactEntity?.mailAddress.orEmpty(),
                        contactEntity?.nickName.orEmpty(),
                        contactEntity?.avatarColor,
                        contactEntity?.avatarImage,
                        true
                    )
                )
            } else {
                UiUtils.showToast("")
            }
        }

    }
}

package com.game.mail.models.mail.list

import androidx.lifecycle.viewModelScope
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.mail.DeleteLocalMailCoroutine
import com.game.mail.utils.UiUtils
import coroutine.CoroutineLauncher
import swipe.SwipeAction

class MailItemActionRunnable(
    val listFragment: MailListFragment,
    val action: SwipeAction,
    val position: Int
) : Runnable {

    override fun run() {
        // Reference equality with the adapter's current action marks a delete. Any other action
        // opens the sender's avatar.
        val isDeleteAction = action === listFragment.getAdapter().getCurrentAction()
        val groupIndex = listFragment.getAdapter().groupIndexOf(position)
        val targetIndex = listFragment.getAdapter().childIndexOf(groupIndex, position)
        // The mail is read before removal, because removeAt shifts the indices.
        val targetMail = listFragment.getAdapter().groups[groupIndex].mails[targetIndex]
        if (isDeleteAction) {
            // update ui
            listFragment.getAdapter().run {
                // The row leaves the list before storage is updated.
                removeAt(groupIndex, childIndexOf(groupIndex, position))
            }
            // A positive id goes through deleteMails. A zero or negative id uses the local delete
            // coroutine.
            if (targetMail.mailEntity.mailId > 0) {
                listFragment.getViewModel().deleteMails(targetMail.mailEntity)
            } else {
                val viewModel = listFragment.getViewModel()
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    startFunc = DeleteLocalMailCoroutine(viewModel, null)
                )
            }
        } else {
            if (targetMail.mailEntity.mailId > 0) {
                val contactView = targetMail.fromAddress.firstOrNull()
                val contactEntity = contactView?.contractEntity
                // Missing contact data falls back to an empty address and name.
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

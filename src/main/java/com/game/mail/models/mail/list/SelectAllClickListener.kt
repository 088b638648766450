/*
 * Handles a list button in two modes. Mode 0 sets read state on the collected mails, redraws the
 * list and leaves edit mode. Any other mode launches realDeleteJunk on the IO dispatcher, then
 * hides loading and shows the cleared toast without waiting for the delete.
 */
package com.game.mail.models.mail.list

import android.view.View
import androidx.lifecycle.viewModelScope
import com.game.mail.models.mail.realDeleteJunk
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

class SelectAllClickListener(
    val listFragment: MailListFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            MODE_SELECT -> {
                val pair = listFragment.collectCheckedMails()
                // If the pair's second list is non-empty, its mails are marked read. Otherwise the
                // first list's mails are marked unread, so with second empty and three mails in
                // first, all three get isReaded = false.
                val isAllChecked = pair.second.isNotEmpty()
                val targetItems = if (isAllChecked) pair.second else pair.first
                // Flags change on the list's own objects, so notifyDataChanged shows the new state
                // without a reload.
                targetItems.forEach { it.isReaded = isAllChecked }
                listFragment.getViewModel().setReadState(isAllChecked, *targetItems.toTypedArray())

                listFragment.getAdapter().notifyDataChanged()
                listFragment.setEditMode(false, false)
            }

            else -> {
                val viewModel = listFragment.getViewModel()
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    Dispatchers.IO,
                    startFunc = { viewModel.realDeleteJunk() }
                )
                listFragment.hideLoadingView()
                UiUtils.showToast(AppGlobals.language.clearedStr)
            }
        }
    }


    companion object {
        const val MODE_SELECT = 0
    }
}

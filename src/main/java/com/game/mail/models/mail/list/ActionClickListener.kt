/*
 * Handles clicks on the mail list's action buttons, chosen by actionType. 0 reloads the list.
 * Every other value launches realDeleteDelete on the IO dispatcher, then hides the loading view
 * and shows the cleared toast.
 */
package com.game.mail.models.mail.list

import android.view.View
import androidx.lifecycle.viewModelScope
import com.game.mail.models.mail.realDeleteDelete
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

class ActionClickListener(
    val listFragment: MailListFragment,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            TYPE_RELOAD_DATA -> {
                listFragment.reloadList()
            }

            else -> {
                val viewModel = listFragment.getViewModel()
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    Dispatchers.IO,
                    startFunc = { viewModel.realDeleteDelete() }
                )
                // Runs as soon as launch returns, not when the delete finishes, so the toast can
                // show while the delete is still running.
                listFragment.hideLoadingView()
                UiUtils.showToast(AppGlobals.language.clearedStr)
            }
        }
    }

    companion object {
        private const val TYPE_RELOAD_DATA = 0
    }
}

/*
 * One class serves three callback interfaces, and each casts target its own way. Load-more treats
 * it as MailListFragment. Activity results pick PrepareActivity for type 2 and WalletActivity
 * otherwise. Switch changes treat it as FooterAdapter. A target that doesn't fit the callback in
 * use fails the cast when the callback fires.
 */
package com.game.mail.models.mail.list

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.game.mail.models.mail.getMoreMails
import com.game.mail.models.niefantuan.friend.FooterAdapter
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletScanFragment
import com.game.mail.utils.UiUtils
import com.game.mail.widget.SwitchButton
import app.config.AppGlobals
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ResultCallbackListener(
    val target: Any,
    val type: Int
) : OnLoadMoreListener, SwitchButton.SwitchCheckedListener, ActivityResultCallback<Any?> {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val fragment = target as MailListFragment
        val viewModel = fragment.getViewModel()
        viewModel.cancelLoading()
        // The previous load is cancelled before the new job is stored in loadJob.
        viewModel.loadJob = CoroutineLauncher.launch(
            viewModel.viewModelScope,
            Dispatchers.IO,
            startFunc = { viewModel.getMoreMails(this) }
        )
    }


    override fun onActivityResult(result: Any?) {
        when (type) {
            TYPE_GRANT_NOTIFICATION -> {
                val activity = target as PrepareActivity
                val count = result as Int
                // A count of zero or less leaves the label as it was; 3 shows as "+3".
                if (count > 0) {
                    activity.binding.tvCount.text = "+$count"
                }
            }

            else -> {
                // Any type other than 2 handles a Boolean result here. True opens
                // WalletScanFragment under a fixed tag, and false shows the camera permission
                // toast.
                val activity = target as WalletActivity
                val hasPermission = result as Boolean
                if (hasPermission) {
                    activity.showFragment(WalletScanFragment(), "WalletScanFragment")
                } else {
                    UiUtils.showToast(AppGlobals.language.cameraPermissionStr)
                }
            }
        }
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        val adapter = target as FooterAdapter
        // The switch state goes on as 1 for checked and 0 for unchecked.
        adapter.onSwitchChanged.invoke(if (isChecked) 1 else 0)
    }

    companion object {

        const val TYPE_GRANT_NOTIFICATION = 2
    }
}

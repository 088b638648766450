/*
 * Connects the keyboard helper's hint-visibility callback to the browser search fragment, reading
 * the fragment's binding again on each call before it shows or hides the list.
 */
package com.game.mail.models.wallet.browser

import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBinding
import com.game.mail.extension.ViewExtensions
import com.game.mail.utils.KeyboardUtils

/**
 * BrowserSearchFragment 的提示列表可见性回调。
 * 根据参数是否大于 0 切换 rvHint 的可见性。
 */
class HintVisibilityListener(val fragment: BrowserSearchFragment) : KeyboardUtils.HintVisibilityCallback {

    override fun updateHintVisibility(visible: Int) {
        val binding: FragmentWalletWeb3BrowserSearchBinding = fragment.binding

        ViewExtensions.setVisible(binding.rvHint, visible > 0)
    }
}

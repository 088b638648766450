/*
 * Reloads the add-coin list when the fragment tagged WalletAssetsFragment has its view destroyed,
 * ignoring every other fragment.
 */
package com.game.mail.models.wallet.coin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class WalletAddCoinLifecycleCallbacks(private val fragment: WalletAddCoinFragment) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        // 资产管理页关闭后刷新币种列表
        if (f.tag == "WalletAssetsFragment") {
            fragment.observeCoins()
        }
    }
}

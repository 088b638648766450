/*
 * Reloads the owning search fragment's history each time a fragment tagged
 * "WalletWeb3BrowserFragment" has its view destroyed, once registered as lifecycle callbacks on a
 * fragment manager.
 */
package com.game.mail.models.wallet.browser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentDestroyListener(
    val owner: BrowserSearchFragment
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        val isBrowserFragment = fragment.tag == "WalletWeb3BrowserFragment"
        if (isBrowserFragment) {
            val initialIndex = BrowserSearchFragment.DEFAULT_INDEX
            owner.loadHistory()
        }
    }
}

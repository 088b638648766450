package com.game.mail.models.wallet

import androidx.fragment.app.Fragment

/**
 * The page behind the wallet home's action button. The home's other buttons cover sending, the
 * browser and adding tokens, so this one is receiving: the current wallet's address page.
 */
typealias WalletPage = WalletCollectionFragment

/** Opens page above this wallet page, as showFragment does. */
fun WalletBaseFragment<*>.openPage(page: Fragment) = showFragment(page)

/*
 * Builds the callback run after an import's password step, which on success leaves the fragment
 * one of two ways depending on its task name.
 */
package com.game.mail.models.wallet

internal typealias PasswordConfirmCallback = (Boolean) -> Unit

/**
 * 创建密码确认回调
 * @param fragment 导入钱包的Fragment实例
 * @return 密码确认回调函数
 */
internal fun createPasswordConfirmCallback(fragment: WalletImportFragment): PasswordConfirmCallback {
    return { success: Boolean ->
        if (success) {
            // A non-empty task name pops the wallet fragment; an empty one shows the wallet home.
            if (fragment.taskName.isNotEmpty()) {
                fragment.popWalletFragment()
            } else {
                fragment.showWalletHome()
            }
        }
    }
}

/*
 * Handles an asset picked in the bottom sheet: it closes the sheet, makes the pick the fragment's
 * current asset, then rebinds the asset views.
 */
package com.game.mail.models.wallet.transfer

import com.game.mail.models.wallet.db.entity.WalletContractView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 选择资产回调
 * @param dialog 资产选择弹框
 * @param fragment 转账页面
 */
class ContractPickCallback(
    private val dialog: BottomSheetDialog,
    private val fragment: TransferFragment
) : (WalletContractView) -> Unit {

    /*选择资产*/
    override fun invoke(contractView: WalletContractView) {
        /*更新token*/
        dialog.dismiss()
        fragment.walletContractView = contractView

        // This must come after the assignment, because binding reads walletContractView.
        TransferFragment.bindContractViews(fragment)

    }
}

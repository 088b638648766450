/*
 * Shows the address error label when the address check yields false, and hides it on true.
 */
package com.game.mail.models.wallet.transfer

import com.game.mail.extension.setVisibleOrGone

class AddressErrorObserver(private val fragment: TransferFragment) : (Boolean) -> Unit {

    override fun invoke(param: Boolean) {
        fragment.binding.tvToAddressError.setVisibleOrGone(!param)//地址错误文案显示状态
    }
}

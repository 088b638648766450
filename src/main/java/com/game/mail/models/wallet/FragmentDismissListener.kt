/*
 * When the attached dialog closes, hides the activity's navigation bar again if KeyboardUtils
 * reports it with a positive height.
 */
package com.game.mail.models.wallet

import android.content.DialogInterface
import com.game.mail.utils.KeyboardUtils

class FragmentDismissListener(private val fragment: WalletDetailFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (KeyboardUtils.getNavigationBarHeight(fragment.requireActivity().window) > 0) {
            KeyboardUtils.hideNavigationBar(fragment.requireActivity().window)
        }
    }
}

/*
 * Configures a header image as the hide toggle. It clears the toggle state and makes a click go
 * through the wallet return listener. It also picks a black or white hide icon based on the wallet
 * screen's background.
 */
package com.game.mail.models.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.game.mail.R
import com.game.mail.databinding.ActivityWalletBinding
import com.game.mail.extension.setToggleState
import com.game.mail.models.local.ButtonClickListener

class HideToggleIconBinder(private val activity: WalletActivity): (ImageView)->Unit {
    override fun invoke(ivHeaderAction: ImageView) {
        ivHeaderAction.setToggleState(false)
        ivHeaderAction.setOnClickListener(ButtonClickListener.walletReturnClick(activity))
        ivHeaderAction.setImageResource(
            if ((activity.binding as ActivityWalletBinding).mainContainer.background.let {
                    it is ColorDrawable && it.color == Color.WHITE
                }) {
                R.drawable.icon_hide_black
            }else {
                R.drawable.icon_hide_white
            }
        )
    }
}

/*
 * Configures a header image as the show toggle, the counterpart of HideToggleIconBinder. It sets
 * the toggle state and attaches MultiActionClickListener with the code 7. It then picks a black or
 * white show icon from the background.
 */
package com.game.mail.models.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.game.mail.R
import com.game.mail.databinding.ActivityWalletBinding
import com.game.mail.extension.setToggleState
import com.game.mail.models.mail.list.MultiActionClickListener

class ShowToggleIconBinder(private val activity: WalletActivity): (ImageView)->Unit {
    override fun invoke(ivHeaderAction: ImageView) {
        ivHeaderAction.setToggleState(true)
        ivHeaderAction.setOnClickListener(MultiActionClickListener(activity, 7))
        ivHeaderAction.setImageResource(
            if ((activity.binding as ActivityWalletBinding).mainContainer.background.let {
                    it is ColorDrawable && it.color == Color.WHITE
                }) {
                R.drawable.icon_show_black
            }else {
                R.drawable.icon_show_white
            }
        )
    }
}

/*
 * Click action that, when given a RegisterVipAccountFragment, adds a ReceiveMailFragment tagged
 * ReceiveMailFragment with isReceive set to true. For any other fragment type the as? cast yields
 * null and nothing happens, and the view argument is not used.
 */
package com.game.mail.models.register.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.game.mail.models.register.fragment.receive.ReceiveMailFragment

object ReceiveMailNavigator : (View, Fragment) -> Unit {

    override fun invoke(view: View, fragment: Fragment) {
        (fragment as? RegisterVipAccountFragment)?.let {
            it.addFragment(
                fragment = ReceiveMailFragment().apply {
                    val args = Bundle()
                    args.putBoolean(
                        "isReceive", true
                    )
                    arguments = args
                },
                tag = "ReceiveMailFragment"
            )
        }
    }
}

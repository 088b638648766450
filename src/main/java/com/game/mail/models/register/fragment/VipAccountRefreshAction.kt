/*
 * Action that, for a RegisterVipAccountFragment, calls proceed with the account of AppConfig's
 * current account view. Other fragment types are ignored, and the view argument is unused.
 */
package com.game.mail.models.register.fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.config.AppConfig

object VipAccountRefreshAction : (View, Fragment) -> Unit {

    override fun invoke(view: View, fragment: Fragment) {
        (fragment as? RegisterVipAccountFragment)?.let {
            it.proceed(AppConfig.currentAccountView.accountEntity.account)
        }
    }
}

/*
 * Runnable that opens a payment page in EmptyFragmentActivity. If isRegister is true, it requests
 * RegisterVipAccountFragment with an upgrade flag. Otherwise it requests MailPayFragment, with
 * arguments built by PayFragmentFactory for the current account.
 */
package com.game.mail.models.miniprogram

import android.content.Intent
import android.os.Bundle
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.register.fragment.pay.PayFragment
import app.config.AppConfig

class OpenPayPageTask(val context: MiniProgramActivity, val isRegister: Boolean) : Runnable {

    override fun run() {
        if (isRegister) {
            val bundle = Bundle()
            bundle.putBoolean("isUpgrade", true)
            val intent = Intent(context, EmptyFragmentActivity::class.java).apply {
                putExtra("INTENT_KEY_FRAGMENT_TAG", "RegisterVipAccountFragment")
                // The bundle is still being filled before putExtra, so this flag travels inside
                // the argument bundle, not as an intent extra.
                bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                putExtra("INTENT_KEY_ARGUMENT", bundle)
            }
            context.startActivity(intent)
        } else {
            val bundle =
                PayFragment.PayFragmentFactory.createArgs(4, 0, AppConfig.currentAccountView.accountEntity.account, "")
            val intent = Intent(context, EmptyFragmentActivity::class.java).apply {
                putExtra("INTENT_KEY_FRAGMENT_TAG", "MailPayFragment")
                bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                putExtra("INTENT_KEY_ARGUMENT", bundle)
            }
            context.startActivity(intent)
        }
    }
}

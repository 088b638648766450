/*
 * Shows a system maintenance notice. It inflates and binds its own layout and requests dark status
 * and navigation icons. It fills the title from the app's language strings. When the intent
 * carries a time, that time is formatted into the maintenance datetime text.
 */
package com.game.mail.models.maintain

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bindings.SystemMaintainBinding
import com.game.mail.R
import com.gyf.immersionbar.ImmersionBar
import app.config.AppGlobals

class SystemMaintainActivity : AppCompatActivity() {

    lateinit var binding: SystemMaintainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SystemMaintainBinding.bind(layoutInflater.inflate(R.layout.system_maintain, null, false))
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
        immersionBar.autoDarkModeEnable(true, 0.2f)
        immersionBar.navigationBarDarkIcon(true, 0.2f).init()
        binding.maintainTitle.text = AppGlobals.language.systemMaintenanceStr
        // A missing extra becomes empty, and the time view then keeps its layout text; a value
        // such as "10:00" is passed as the format argument.
        val currentTime = intent.getStringExtra("INTENT_KEY_TIME") ?: ""
        if (currentTime.isNotEmpty()) {
            binding.maintainTime.text = AppGlobals.language.systemMaintenanceDatetimeStr.format(currentTime)
        }
    }
}

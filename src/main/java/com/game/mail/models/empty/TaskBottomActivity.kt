/*
 * Sits at the root of a fresh task and routes the app to its first real screen. createIntent
 * clears the existing task. onCreate and onNewIntent first check for maintenance, then route to
 * registration, to the login fragment, or to MainActivity. When routed to MainActivity, this
 * activity stays underneath until MainActivity returns, and FinishCallback then finishes it. A
 * maintenance launch skips all other work.
 */
package com.game.mail.models.empty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.game.mail.base.BaseActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.service.FetchService
import app.config.AppConfig
import kotlin.lazy
import l1.PushRegistry
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Empty Activity: Bottom of the stack;
 */
class TaskBottomActivity : BaseActivity() {

    companion object TaskIntentBuilder {

        fun createIntent(context: Context,
                         logout: Boolean = false,
                         restart: Boolean = false,
                         reLogin: Boolean = false,
                         maintain: Boolean = false,
                         maintainTime: String = "",
                         account: String = ""): Intent {
            val intent = Intent(context,TaskBottomActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so this
            // becomes its only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("INTENT_KEY_LOGOUT", logout)
            intent.putExtra("INTENT_KEY_RESTART", restart)
            intent.putExtra("INTENT_KEY_RE_LOGIN", reLogin)
            intent.putExtra("INTENT_KEY_MAINTAIN", maintain)
            intent.putExtra("INTENT_KEY_MAINTAIN_TIME", maintainTime)
            intent.putExtra("INTENT_KEY_RE_LOGIN_ACCOUNT", account)
            return intent
        }

    }

    /**
     * Read from the latest intent. A missing extra reads as "". An empty account means no login
     * screen is opened in launchMain.
     */
    private val reLoginAccount: String
        get() = intent.getStringExtra("INTENT_KEY_RE_LOGIN_ACCOUNT") ?: ""


    /**
     * Must be registered as a field, before the activity is started; launchMain relies on it.
     */
    private val mainLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        FinishCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 判断是否是维护跳转
        if (handleMaintenance(intent)) return
        //版本检测service
        enqueueVersionCheck()
        //监听推送
        LiveEventBus.get<Any?>("FCMTokenEvent")
            .observe(this, ChangeObserver(this, 0))
        // Registration happens before start. Both calls, like the token observer, run only in
        // onCreate, not for a new intent.
        PushRegistry.let {
            it.register(this)
            it.start()
        }
        // 路由
        routeIntent(intent)
    }

    /**
     * 处理系统维护逻辑
     */
    private fun handleMaintenance(intent: Intent?): Boolean {
        // A missing extra or a null intent counts as no maintenance.
        val maintain = intent?.getBooleanExtra("INTENT_KEY_MAINTAIN", false) ?: false
        if (maintain) {
            stopService(Intent(this, FetchService::class.java))
            val time = intent?.getStringExtra("INTENT_KEY_MAINTAIN_TIME") ?: ""
            startActivity(Intent(this,SystemMaintainActivity::class.java)
                .apply {
                    // The maintenance screen is started as a new task and this activity finishes,
                    // so the caller must return right after a true result.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("INTENT_KEY_TIME",time)
                })
            finish()
        }
        return maintain
    }

    /**
     * 启动主程序
     */
    private fun launchMain(){
        // Every extra of the current intent is forwarded to MainActivity. This activity does not
        // finish here, so it stays below until FinishCallback runs.
        mainLauncher.launch(Intent(this,MainActivity::class.java).putExtras(this@TaskBottomActivity.intent))
        if (reLoginAccount.isNotEmpty()) {
            val bundle = Bundle().apply {
                // "back" is true only when a current account exists, letting the login screen
                // offer a way back.
                putBoolean("back", AppConfig.currentAccountView.accountEntity.account.isNotEmpty())
                putString("account", reLoginAccount)
            }
            startActivity(Intent(this,EmptyFragmentActivity::class.java)
                .apply {
                    putExtra("INTENT_KEY_FRAGMENT_TAG", "LoginFragment")
                    bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                    putExtra("INTENT_KEY_ARGUMENT", bundle)
                })
        }
    }

    /**
     * 根据Intent内容路由
     */
    private fun routeIntent(intent: Intent?) {
        // Logout takes precedence over every other flag.
        if (intent?.getBooleanExtra("INTENT_KEY_LOGOUT", false) == true) {
            startActivity(Intent(this, RegisterFragmentActivity::class.java));
        } else if (!(intent?.getBooleanExtra("INTENT_KEY_RESTART", false) == true) && intent?.getBooleanExtra("INTENT_KEY_RE_LOGIN", false) == true) {
            val bundle = Bundle().apply {
                putBoolean("back", AppConfig.currentAccountView.accountEntity.account.isNotEmpty())
                putString("account", reLoginAccount)
            }
            startActivity(Intent(this,EmptyFragmentActivity::class.java)
                .apply {
                    putExtra("INTENT_KEY_FRAGMENT_TAG", "LoginFragment")
                    bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                    putExtra("INTENT_KEY_ARGUMENT", bundle)
                })
        } else {                // restart or not re-login
            // Returning here skips finish() so the root stays alive for the MainActivity result.
            launchMain()
            return
        }
        // After logout or re-login no result is awaited, so the root closes.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes reLoginAccount and launchMain's forwarded extras read the new
        // intent.
        setIntent(intent)
        // 判断是否是维护跳转
        if (handleMaintenance(intent)) return
        routeIntent(intent)
    }

}

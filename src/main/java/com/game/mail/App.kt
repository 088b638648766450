package com.game.mail

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.Configuration as WorkConfiguration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.game.mail.utils.UiUtils

/**
 * The Application. It owns the app-wide ViewModelStore (the screens call
 * `ViewModelProvider(application as App)`), holds the application context, and initialises
 * WorkManager on demand, since library manifests are not merged into this build.
 */
class App : Application(), ViewModelStoreOwner, WorkConfiguration.Provider {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
            private set
    }

    override val viewModelStore = ViewModelStore()

    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        context = this
        UiUtils.baseAppContent = this
        registerActivityLifecycleCallbacks(com.game.mail.utils.ActivityStack.instance)
        // the pull layouts' header and footer (the layouts declare none)
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> com.scwang.smart.refresh.header.ClassicsHeader(context) }
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> com.scwang.smart.refresh.footer.ClassicsFooter(context) }
    }

    /** A new system locale goes out as "LocalLanguageEvent"; MainActivity follows it when no language is saved. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LiveEventBus.get<Any?>("LocalLanguageEvent").post(newConfig)
    }
}

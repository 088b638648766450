package com.game.mail

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.Configuration
import com.game.mail.utils.UiUtils

/**
 * The Application. It owns the app-wide ViewModelStore (the screens call
 * `ViewModelProvider(application as App)`), holds the application context, and initialises
 * WorkManager on demand, since library manifests are not merged into this build.
 */
class App : Application(), ViewModelStoreOwner, Configuration.Provider {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
            private set
    }

    override val viewModelStore = ViewModelStore()

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        context = this
        UiUtils.baseAppContent = this
        registerActivityLifecycleCallbacks(com.game.mail.utils.ActivityStack.instance)
    }
}

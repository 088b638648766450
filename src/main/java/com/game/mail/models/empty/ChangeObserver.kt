/*
 * Reacts to values posted to a LiveData-style observer, and the constructor's type picks one of
 * two actions. Type 0 passes a push token to the activity's view model. Any other type sets the
 * app language from the device's system locale, but only while no language has been saved.
 */
package com.game.mail.models.empty

import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.Observer
import com.game.mail.base.BaseActivity
import com.game.mail.models.mail.MainActivity
import app.model.FCMTokenEvent
import app.config.getSavedLanguage

/**
 * 0: FCM token 变化时更新; 其他: 未设置语言时跟随系统语言
 */
class ChangeObserver constructor(private val activity: BaseActivity,private val type: Int) : Observer<Any?>{
    override fun onChanged(t: Any?) {
        // Type 0 needs a TaskBottomActivity and an FCMTokenEvent. Any other type needs a
        // MainActivity. Anything else throws ClassCastException.
        when(type){
            0 -> {
                (activity as TaskBottomActivity)
                    .viewModel
                    .update((t as FCMTokenEvent).token)
            }
            else -> {
                (activity as MainActivity).let {
                    // An empty saved language means the user never chose one, so a language the
                    // user picked is never overwritten here.
                    if (getSavedLanguage().isEmpty()) {
                        // Resources.getSystem() reads the device configuration rather than this
                        // app's, which may already carry an overridden locale. On API 24 and up
                        // the first preferred locale is used; older releases expose only the
                        // single configuration.locale.
                        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Resources.getSystem().configuration.locales[0]
                        } else {
                            Resources.getSystem().configuration.locale
                        }
                        // Only the language code is passed on; for a system locale of zh_TW this
                        // is "zh".
                        it.viewModel.languageSwitch(locale.language)
                    }
                }
            }
        }
    }

}

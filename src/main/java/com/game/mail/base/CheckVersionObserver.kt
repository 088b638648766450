/*
 * Observer for VersionEvent that acts only while its activity is resumed. It compares the event's
 * app version with "1.2.2" to decide on an upgrade dialog, stores the encoded blacklist under
 * BLACK_LIST, and asks the view model to reload language strings when the stored LANGUAGE_VERSION
 * compares as newer by compareVersion's result.
 */
package com.game.mail.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.game.mail.models.upgrade.UpgradeDialog
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.PrefsHelper
import event.VersionEvent

class CheckVersionObserver(val activity: BaseActivity) : Observer<VersionEvent> {

    override fun onChanged(value: VersionEvent) {
        // An event that arrives in any other lifecycle state is dropped and is not replayed later
        // by this observer.
        if(activity.lifecycle.currentState == Lifecycle.State.RESUMED){
            val bean = value.bean
            val result = ClipboardUtils.compareVersion(bean.version, "1.2.2")
            // The dialog is shown only for a negative comparison result. Its second argument is
            // the same test applied to min_version.
            if (result < 0) {
                UpgradeDialog.show(activity, ClipboardUtils.compareVersion(bean.min_version, "1.2.2") < 0, bean.version, bean.tip, bean.url)
            }
            // This write happens on every resumed event, whatever the version comparison gave.
            PrefsHelper.AccountStorage.put("BLACK_LIST", ClipboardUtils.encodeBlacklist(bean.blacklist),false)
            val lang_version = bean.lang_version
            val result2 =
                ClipboardUtils.compareVersion(lang_version, PrefsHelper.AccountStorage.getString("LANGUAGE_VERSION", ""))
            if (result2 < 0) {
                activity.viewModel.loadLanguage(bean.lang_url,bean.lang_version)
            }
        }
    }
}

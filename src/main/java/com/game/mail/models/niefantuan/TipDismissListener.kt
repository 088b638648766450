/*
 * When the tip dialog closes, this saves a false flag for the current account and marks the tip's
 * dialog state dismissed.
 */
package com.game.mail.models.niefantuan

import android.content.DialogInterface
import app.config.AppConfig
import com.game.mail.utils.PrefsHelper

class TipDismissListener(
    private val f: NieFanTuanFragment
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) = f.run {
        PrefsHelper.put(
            "NIE_FAN_TUAN_TIP_TIME",
            AppConfig.currentAccountView.accountEntity.account,
            false
        )
        // Slot 0 is the tip and slot 1 the recent friends dialog, which waits for this one.
        dialogStates[0] = CountdownState.DISMISS
        // 提示弹窗关闭后，如果另一个弹窗正在等待，就显示它
        if (dialogStates[1] == CountdownState.WAIT)
            showRecentFriendsDialog()
    }
}

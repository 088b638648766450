/*
 * Confirms the selection of the item currently centered in the carousel and passes it to
 * selectAccount.
 */
package com.game.mail.models.user

import android.view.View
import com.leochuan.ScaleLayoutManager

/**
 * 选择账号点击监听
 */
class SelectAccountClickListener(
    private val activity: UserActivity,
    private val scaleLayoutManager: ScaleLayoutManager
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val position = scaleLayoutManager.currentPosition
        // Positions 1 through size map to accounts[position-1]. Position 0, or anything past the
        // end (size 3, position 4), gives null.
        val selected = if (position > 0 && position <= activity.accounts.size) {
            activity.accounts[position - 1]
        } else {
            //null表示全部账号
            null
        }
        activity.selectAccount(selected)
    }
}

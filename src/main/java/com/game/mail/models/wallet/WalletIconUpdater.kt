/*
 * Sets up an ImageView as an enabled add button whose clicks go to ActionClickListener with code
 * 9, choosing its icon by the wallet screen's title bar colour.
 */
package com.game.mail.models.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.game.mail.R
import com.game.mail.databinding.ActivityWalletBinding
import com.game.mail.dialog.ActionClickListener

/**
 * 图标更新回调实现
 *
 * @param activity 关联的 WalletActivity (用于点击事件处理)
 */
class WalletIconUpdater(
    private val activity: WalletActivity
) : (ImageView) -> Unit {

    override fun invoke(iv: ImageView) {
        // 1. 设置视图可用状态
        iv.isEnabled = true
        // 2. 设置点击监听器
        iv.setOnClickListener(ActionClickListener(activity, 9))
        // The cast fails unless the activity's binding is an ActivityWalletBinding.
        val binding = activity.binding as ActivityWalletBinding

        // Null unless the background is a ColorDrawable, which gives the purple icon.
        val backgroundColor = (binding.titleBar.getBackground() as? ColorDrawable)?.color
        // 3. 设置图标资源
        val iconRes = when (backgroundColor) {
            Color.WHITE -> R.drawable.ic_add_2 // 白色背景对应 ic_add_2
            else -> R.drawable.purple_add_icon // 默认图标
        }
        iv.setImageResource(iconRes)
    }
}

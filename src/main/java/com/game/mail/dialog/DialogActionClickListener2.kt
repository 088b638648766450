/*
 * Handles a click in one of two ways, reusing the same three fields for different types. For
 * action 0, context is a callback, dialog is an AlertDialog and any is a DialogInputView. For any
 * other action, context is an AccountDetailActivity, dialog is an AccountEntity and any is the
 * nickname.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.game.mail.models.account.detail.AccountDetailActivity
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.room.entity.AccountEntity
import input.DialogInputView

// action 为 0 时回调输入框内容，否则打开头像设置页
class DialogActionClickListener2(
    val context: Any, val dialog: Any,
    val action: Int,
    val any: Any
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The callback receives the dialog and the input text as it is at click time, and is
            // left to decide whether to dismiss the dialog.
            0 -> (context as (AlertDialog, String) -> Unit).let { callback ->
                val dialog= dialog as AlertDialog
                val dialogView = any as DialogInputView
                callback.invoke(dialog, dialogView.etInput.text.toString())
            }

            else -> {
                val nickname = any as String
                val accountEntity = dialog as AccountEntity
                val activity = context as AccountDetailActivity
                // The intent carries the account, nickname and current avatar colour and image,
                // and is launched through avatarLauncher so the chosen avatar comes back to
                // AccountDetailActivity.
                val startIntent = AvatarActivity.IntentBuilder.buildIntent(
                    v.context,
                    accountEntity.account,
                    nickname,
                    accountEntity.avatarColor,
                    accountEntity.avatarImage
                )
                activity.avatarLauncher.launch(startIntent)
            }
        }
    }
}

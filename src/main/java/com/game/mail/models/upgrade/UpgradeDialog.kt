/*
 * Builds and shows a non-cancelable upgrade prompt from one call to show, which takes the caller's
 * activity, a force flag, the version name, a bilingual message and a download URL. The dialog's
 * window is sized and styled before it is shown; text and listeners are bound only after show,
 * once its views can be found. The message is split by locale, prefixed with the formatted version
 * line, and followed by a tappable website link. The force flag decides the bottom button's text,
 * size, padding and click handler.
 */
package com.game.mail.models.upgrade

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import app.config.isChineseLocale
import com.game.mail.R
import com.game.mail.models.account.detail.DetailClickListener
import com.game.mail.base.BaseActivity
import com.game.mail.models.im.list.ImListClickListener
import com.game.mail.utils.DisplayUtils
import com.game.mail.utils.SpannableTextBuilder
import com.game.mail.utils.UiUtils

//升级弹窗
object UpgradeDialog {
    @JvmField
    var isDialogShown = false

    /**
     * 只需要调用 show 就可以
     */
    @JvmStatic
    fun show(context: BaseActivity,
             isForce: Boolean,
             versionName: String,
             message: String,
             url: String) {
        //创建弹窗
        val alertDialog: AlertDialog = AlertDialog.Builder(context)
            .setView(R.layout.dialog_new_version_upgrade)
            .setCancelable(false)
            .create()
        //兜底按下返回键的逻辑
        alertDialog.setOnKeyListener(UpgradeBackKeyListener())
        //从"有0间隙" 0px 适配 0dp
        alertDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes are read, changed and assigned back so the window applies the full-width,
        // centered layout; the window exists once create() has run.
        val lp = alertDialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        alertDialog.window?.attributes = lp
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        // Must come before the findViewById calls, because the layout given to setView is inflated
        // only when the dialog is shown; lookups made earlier would return null.
        alertDialog.show()
        //升级提示标题
        val updateTitle: TextView? = alertDialog.findViewById(R.id.upgrade_rule_title_tv)
        updateTitle?.text = AppGlobals.language.versionUpgradeStr
        //多语言合并的文案
        val parts: List<String> = message.split("\$\$\$")
        //在中文环境, 显示数组中第一个, 其他环境显示数组中的第二个
        val finalContentText = if (isChineseLocale()) {
            // split always returns at least one element, so parts[0] is the whole message when no
            // separator is present. For example, "A$$$B" gives ["A","B"], so Chinese locales show
            // A.
            if (parts.isNotEmpty()) {
                parts[0] // 中文环境显示第一个
            } else {
                message
            }
        } else {
            // For the same "A$$$B", other locales show B; a message with no separator has one
            // part, so the whole message is shown instead.
            if (parts.size >= 2) {
                parts[1] // 其他语言显示第二个
            } else {
                message
            }
        }
        //版本号 + 更新内容
        val contentTv: TextView? = alertDialog.findViewById(R.id.content_upgrade_tv)
        // The version name is filled into the localized template, and the chosen text is placed on
        // the line below it.
        val mVersDesc = String.format(AppGlobals.language.forcedUpgradeStr, versionName)
        contentTv?.text = "$mVersDesc\n${finalContentText}"
        val officialWebTipTv: TextView? = alertDialog.findViewById(R.id.upgrade_go_official_tv)
        officialWebTipTv?.let { updateTipTv ->
            //含可点击官网链接的文案文本
            val homePageUrl = "https://official-site.example"
            val builder = SpannableTextBuilder(updateTipTv)
            builder.append(AppGlobals.language.upgradeGoOfficialWebsiteStr)
            //文字颜色
            builder.setColor(Color.parseColor("#ff000000"))
            //官网链接
            builder.append(homePageUrl)
            // The lambda's context parameter shadows the activity passed in. The resolveActivity
            // check avoids starting an intent that no installed app can handle; when none can, a
            // failure toast is shown.
            val clickableSpan = ClickableCallbackSpan(context) { _: View, context: Context ->
                //打开浏览器
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(homePageUrl)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)  // 尝试启动浏览器
                } else {
                    //{操作失败}
                    UiUtils.showToast(AppGlobals.language.operatingFailStr)
                }
            }
            builder.setClickableSpan(clickableSpan)
            builder.build()
            // The TextView needs a movement method for its clickable span to receive taps.
            officialWebTipTv.movementMethod = EndSelectionMovementMethod()
        }
        val updateBtn: TextView? = alertDialog.findViewById(R.id.upgrade_update_btn)
        updateBtn?.text = AppGlobals.language.upgradeStr
        updateBtn?.setOnClickListener(
            UpdateClickListener(
                context,
                url,
                versionName
            )
        )

        val updateBottomBtn: TextView? = alertDialog.findViewById(R.id.bottom_update_tv)
        // Forced mode uses 12f text with 15dp padding and a tip message. Otherwise the text is 16f
        // with 20dp padding and the "update later" label, and only this branch hands the dialog
        // itself to its click listener.
        updateBottomBtn?.let { mUpdateBottomBtn ->
            if (isForce) {
                // 强更
                mUpdateBottomBtn.setOnClickListener(ImListClickListener())
                mUpdateBottomBtn.textSize = 12f
                val dp15 = DisplayUtils.dpToPx(15f)
                mUpdateBottomBtn.setPadding(dp15, dp15, dp15, dp15)
                mUpdateBottomBtn.text = AppGlobals.language.newVersionUpdateTipStr
            } else {
                mUpdateBottomBtn.setOnClickListener(DetailClickListener(8, alertDialog))
                mUpdateBottomBtn.textSize = 16f
                val dp20 = DisplayUtils.dpToPx(20f)
                mUpdateBottomBtn.setPadding(dp20, dp20, dp20, dp20)
                //稍后更新
                mUpdateBottomBtn.text = AppGlobals.language.updateLaterStr
            }
        }
    }
}

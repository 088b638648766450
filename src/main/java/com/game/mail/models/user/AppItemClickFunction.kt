/*
 * Decides what happens when an app entry is tapped for the current account, checking its
 * conditions in order. A missing mail account or status 0 gives a "not open" toast, and status 2
 * gives an online tip toast. A VIP-only app opened by a non-VIP account gets an upgrade dialog.
 * Otherwise it collects the setup steps the user still lacks. With none missing, it opens the
 * app's screen by app_type; with some missing, it opens PrepareActivity carrying the steps and the
 * app's details. UserActivity is finished after either launch, but not after a toast.
 */
package com.game.mail.models.user

import android.content.Intent
import android.os.Bundle
import com.game.mail.dialog.DialogHelper
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.niefantuan.NieFanTuanActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.prepare.PrepareStep
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.net.response.AppBean
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals
import app.config.isChineseLocale

class AppItemClickFunction(
    private val userActivity: UserActivity
) : (AppBean) -> Unit {

    override fun invoke(p1: AppBean) {
        // The current account is read on each tap, so a tap always uses the account active at that
        // moment.
        val accountView = AppConfig.currentAccountView
        val mailAccount = accountView.mailAccountEntity
        //未开通
        if (mailAccount == null || p1.status == 0) {

            // A null mail account is handled like status 0. Only a toast is shown and the activity
            // stays open.
            UiUtils.showToast(AppGlobals.language.applicationNotOpenStr)
        } else if (p1.status == 2) {

            // Status 2 also ends with just a toast and no navigation.
            UiUtils.showToast(AppGlobals.language.applicationOnlineTipStr)
        } else {
            // The VIP gate applies only when need_vip is exactly 1 and the mail account is not
            // VIP.
            if (p1.need_vip == 1 && !mailAccount.isVip) {
                DialogHelper.showVipLimitDialog(
                    context = userActivity,
                    title = AppGlobals.language.vipLimitStr,
                    tip = AppGlobals.language.becomeVipTipStr,
                    positiveText = AppGlobals.language.updateVipMailStr,
                    isFullScreen = true
                ) { dialog ->
                    dialog.dismiss()
                    // Confirming opens the VIP registration fragment with isUpgrade set to true.
                    userActivity.startActivity(
                        EmptyFragmentActivity.createIntent(
                            userActivity, "RegisterVipAccountFragment", Bundle().apply {
                                putBoolean("isUpgrade", true)
                            }
                        )
                    )
                    // The activity closes only when the dialog is confirmed; dismissing it some
                    // other way leaves it open.
                    userActivity.finish()
                }
                // Returning here skips the shared finish at the end, so the screen stays up while
                // the dialog is showing.
                return
            } else {
                val userConfig = p1.user_config

                // Steps are added in a fixed order (phone, personalization, auth), and
                // PrepareActivity receives them in that order.
                val requiredSteps = ArrayList<PrepareStep>()


                // A step is needed only when the app requires it (flag 1) and the user's config
                // flag for it is 0.
                if (p1.need_mobile == 1 && userConfig.mobile == 0) {
                    requiredSteps.add(PrepareStep.BINDING_PHONE)
                }
                // Personalization is needed if either the icon or the nickname is missing. For
                // example, icon=1 and nick_name=0 still adds the step.
                if (p1.need_iconname == 1 && (userConfig.icon == 0 || userConfig.nick_name == 0)) {
                    requiredSteps.add(PrepareStep.PERSONALIZATION)
                }
                if (p1.need_authorization == 1 && userConfig.user_authorization == 0) {
                    requiredSteps.add(PrepareStep.AUTH)
                }

                // The locale-specific name and description are only passed on to the prepare flow.
                val isChinese = isChineseLocale()
                val name =
                    if (isChinese) p1.name else p1.name_en
                val desc =
                    if (isChinese) p1.intro else p1.intro_en

                val appType = p1.app_type
                val id = p1.id
                // Only need_cache == 1 gives true; any other value gives false.
                val needCache = p1.need_cache == 1

                // Nothing is missing, so the app's own screen opens directly based on app_type.
                if (requiredSteps.isEmpty()) {
                    when (appType) {
                        5 -> {
                            userActivity.launchActivity(WalletActivity::class)
                        }
                        3 -> {
                            // An invite_code of 0 leads to the invite-code setup page; any other
                            // value opens NieFanTuanActivity directly.
                            if (userConfig.invite_code == 0) {
                                //聂返团设置邀请码页面
                                userActivity.startActivity(
                                    Intent(
                                        userActivity,
                                        EmptyFragmentActivity::class.java
                                    ).putExtra(
                                        "INTENT_KEY_FRAGMENT_TAG",
                                        "NieFanTuanInviteCodeFragment"
                                    ).putExtra(
                                        "INTENT_KEY_ARGUMENT",
                                        Bundle().apply {
                                            putBoolean("BUNDLE_KEY_SINGLE", true)
                                        }
                                    ).putExtra(
                                        "appId",
                                        id
                                    ).putExtra("url", p1.url)

                                )
                            } else {
                                userActivity.launchActivity(NieFanTuanActivity::class)
                            }
                        }

                        else -> {
                            // Every app_type other than 5 and 3 opens MiniProgramActivity with the
                            // url, id and cache flag.
                            userActivity.startActivity(
                                Intent(
                                    userActivity,
                                    MiniProgramActivity::class.java
                                ).putExtra("url", p1.url)
                                    .putExtra("id", id)
                                    .putExtra("needCache", needCache)
                            )
                        }
                    }

                } else {
                    //是否需要邀请码
                    val needInvite = userConfig.invite_code ?: 1
                    // A null invite_code is sent as 1. The steps list goes along with the app's
                    // id, type, url, name, description and icon.
                    userActivity.startActivity(
                        Intent(
                            userActivity,
                            PrepareActivity::class.java
                        )
                            .putExtra("INTENT_STEPS", requiredSteps)
                            .putExtra("INTENT_ID", id)
                            .putExtra("INTENT_TYPE", appType)
                            .putExtra("INTENT_NEED_CACHE", needCache)
                            .putExtra("INTENT_URL", p1.url)
                            .putExtra("INTENT_NAME", name)
                            .putExtra("INTENT_DESC", desc)
                            .putExtra("INTENT_ICON", p1.icon)
                            .putExtra("INTENT_INVITE", needInvite)
                    )
                }

                // This is reached after both a direct launch and the prepare flow, and it closes
                // the user screen.
                userActivity.finish()
            }
        }
    }
}

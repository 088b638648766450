/*
 * Writes the fragment's rate, invite reward, friend-count and VIP tip texts from one info record,
 * formatted with the language strings it is invoked with.
 */
package com.game.mail.models.niefantuan

import com.game.mail.core.LanguageStr
import com.game.mail.net.response.NieFanTuanBean

/**聂凡团基本信息绑定转换类*/
class FanTuanInfoBinder(val fragment: NieFanTuanFragment, val data: NieFanTuanBean) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val languageStr = p1 as LanguageStr
        fragment.binding.tvUserBaseRate.text =
            String.format(languageStr.fanTuanBaseRateStr, data.user_rate)
        fragment.binding.tvBaseRate.text = String.format(languageStr.fanTuanBaseRateStr, data.rate)
        // The reward rate comes from the fragment, not the record; 5 is shown as 5%.
        fragment.binding.tvInvitationReward.text =
            String.format(languageStr.invitationRewardStr, "${fragment.inviteRate}%")
        // Active over invited counts: 3 active of 8 invited reads as (3/8).
        fragment.binding.tvMyFanYou.text =
            "${languageStr.myFanYouStr}(${data.active_user_count}/${data.invite_user_count})"
        fragment.binding.tvVipRateTip.text = String.format(
            languageStr.fanTuanBaseRateTipStrThree,
            "${data.vip_free}", "${data.vip_first}", "${data.vip_two}", "${data.vip_three}"
        )
    }
}

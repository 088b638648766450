package com.game.mail.net.response

/**
 * The user's NieFanTuan: status (0 not started, 1 running, 2 ended), the run's begin time and length
 * (seconds), rates and points, the invited friends, and the totals of all users.
 */
data class NieFanTuanBean(
    var status: Int = 0,
    var begin_time: Long = 0L,
    var valid_time: Long = 0L,
    var user_rate: String = "",
    var rate: String = "",
    var integral_sum: String = "",
    var extra: String = "",
    var friend_switch: Int = 0,
    var my_user_friend: List<MyUserFriendBean> = listOf(),
    var invite_user_count: Int = 0,
    var active_user_count: Int = 0,
    var all_user: Int = 0,
    var day_active_user: Int = 0,
    var vip_free: String = "",
    var vip_first: String = "",
    var vip_two: String = "",
    var vip_three: String = ""
)

/** An invited friend; status 1 = running now. */
data class MyUserFriendBean(
    var uid: Long = 0L,
    var icon: String = "",
    var nick_name: String = "",
    var icon_color: String = "",
    var status: Int = 0
)

/** A country of the country ranking. */
data class NieFanTuanCountryBean(var country_code: String = "")

/** A user of the points ranking; countryBean is filled in by the app. */
data class NieFanTuanIntegralRankingBean(
    var uid: Long = 0L,
    var country_code: String = "",
    var icon: String = "",
    var nick_name: String = "",
    var icon_color: String = "",
    var sum_integral: String = ""
) {
    @Transient
    var countryBean: com.game.mail.models.local.CountryCodeBean? = null
}

/** A finished run: its start (seconds), length (seconds) and the points it earned. */
data class NieFanTuanHistoryBean(var begin_time: Long = 0L, var valid_time: Long = 0L, var integral: String = "")

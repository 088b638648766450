package com.game.mail.net.response

/** One VIP plan (id = vip id): its price items, the points per day and the term in years, months and days. */
data class PaymentBean(
    var id: Int = 0,
    var items: List<PaymentItemBean> = listOf(),
    var day_points: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
)

/** A price item of a plan: the store product, its price and the plan's icon. */
data class PaymentItemBean(
    var product_id: String = "",
    var price: String = "",
    var vip_url: String = ""
)

package com.game.mail.net.response

/** Mail config (getConfig("1")): the Android package switches and the VIP payment plans. */
data class MailConfigBean(
    var packageData: PackageData = PackageData(),
    var payment: MutableList<PaymentBean> = mutableListOf()
) {
    data class PackageData(var android: AndroidConfig = AndroidConfig())

    data class AndroidConfig(var model_switch: Boolean = false)
}

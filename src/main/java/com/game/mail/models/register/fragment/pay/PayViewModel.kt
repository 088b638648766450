package com.game.mail.models.register.fragment.pay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ConfigApi
import app.config.AppConfig
import com.game.mail.net.response.MailConfigBean
import com.game.mail.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The VIP payment plans: the mail config's payment list, kept in AppConfig.payments for the pay dialogs. */
class PayViewModel : ViewModel() {

    /** Loads the payment plans unless they are held or being loaded. */
    fun loadData() {
        if (AppConfig.payments != null || AppConfig.loadingPayments) return
        fetchConfig()
    }

    /** Reads the mail config from the backend and keeps its payment plans. */
    fun fetchConfig() {
        AppConfig.loadingPayments = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ConfigApi.getConfig(ConfigApi.CONFIG_MAIL).getData<MailConfigBean>()?.let { AppConfig.payments = it.payment }
            } catch (e: Exception) {
                UiUtils.log("fetchConfig: $e")
            } finally {
                AppConfig.loadingPayments = false
            }
        }
    }
}

package com.game.mail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ConfigApi
import app.config.AppGlobals
import app.config.getCurrentLanguage
import app.config.getLanguageFile
import app.config.normalizeLanguage
import com.game.mail.App
import com.game.mail.core.LanguageStr
import com.game.mail.models.local.CountryCodeBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.MailDatabase
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import event.VersionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app-wide view model (held in App's store): the screens' texts in the chosen language, language
 * packs, the version check, the country calling codes and the FCM token.
 */
class LanguageViewModel : ViewModel() {

    /** The texts of the current language; AppGlobals.language follows it. */
    val languageStr = MutableLiveData<LanguageStr?>(AppGlobals.language)

    /** Each language pack as it is applied, for the screens that re-set their texts. */
    val langTrans = MutableLiveData<LanguageStr>()

    /** The current account, with its inbox's unread count as [refreshInbox] last counted it. */
    val currentAccount = MutableLiveData<com.game.mail.room.entity.AccountView>()

    /** The inbox's unread count as [refreshInbox] last counted it. */
    val unreadCount = MutableLiveData<Int>()

    /** Posted when [refreshInbox] finds more unread mails than before: new mails came in. */
    val mailRefreshEvent = MutableLiveData<Int>()

    /**
     * Counts the current account's unread inbox mails and posts the account on [currentAccount] and the
     * count on [unreadCount].
     */
    fun refreshInbox() {
        viewModelScope.launch(Dispatchers.IO) {
            val account = app.config.AppConfig.currentAccountView
            val before = unreadCount.value
            account.unReadCount = MailDatabase.instance.accountDao()
                .queryMailsByReadState(app.config.FolderNames.names[0], app.config.AppConfig.accountKey, false).size
            currentAccount.postValue(account)
            unreadCount.postValue(account.unReadCount)
            if (before != null && account.unReadCount > before) mailRefreshEvent.postValue(account.unReadCount)
        }
    }

    /** Recounts the unread mails after mails were read. */
    fun clearState() = refreshInbox()

    /** Stores the senders of [mails] that are not stored contacts yet. */
    fun handleAddressSync(mails: List<com.game.mail.room.entity.MailDetailInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = MailDatabase.instance.accountDao()
            mails.flatMap { it.fromAddress }.mapNotNull { it.contractEntity }.forEach { contract ->
                if (dao.findContract(contract.mailAddress) == null) dao.insertContract(contract)
            }
        }
    }

    /** A message about the language pack (a download that failed), shown to the user. */
    val lanXingxi = MutableLiveData<String>()

    /** Whether the app was already opened today; records today as the last day it was opened. */
    fun isToday(context: android.content.Context): Boolean {
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(java.util.Date())
        val prefs = context.getSharedPreferences("language_view_model", android.content.Context.MODE_PRIVATE)
        val opened = prefs.getString("LAST_OPEN_DAY", "") == today
        prefs.edit().putString("LAST_OPEN_DAY", today).apply()
        return opened
    }

    /** Asks the backend for the latest version and posts it on "CheckVersionEvent". */
    fun loadVersionCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                ConfigApi.checkVersion()
            } catch (e: Exception) {
                UiUtils.log("loadVersionCheck: ${e.message}")
                return@launch
            }
            val bean = response.data
            if (response.error_code == BaseResponse.CODE_SUCCESS && bean != null) {
                LiveEventBus.get<VersionEvent>("CheckVersionEvent").post(VersionEvent(bean))
            }
        }
    }

    /**
     * Downloads the language pack at [url] (its file name names the language, e.g. ".../en.json"),
     * stores it, records [version] and the url, and shows it when it is the current language.
     */
    fun loadLanguage(url: String, version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val key = url.substringAfterLast('/').substringBefore('.')
            if (!download(url, key)) return@launch
            PrefsHelper.AccountStorage.put("LANGUAGE_VERSION", version, true)
            PrefsHelper.AccountStorage.put("LANGUAGE_URL", url, true)
            if (key == getCurrentLanguage()) apply(key)
        }
    }

    /** Tells the screens that list accounts that the stored accounts changed (SwitchAccountEvent with the current one). */
    fun refreshAccounts() = com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("SwitchAccountEvent")
        .post(event.SwitchAccountEvent(app.config.AppConfig.currentAccountView))

    /** Drops the cached account and session state before a logout or an account switch. */
    fun clear() = app.config.AppConfig.reset()

    /**
     * Switches the texts to [lang]: its stored pack, else the pack downloaded beside the last one
     * loaded, else the built-in English texts. The LiveData gives the texts once they are shown.
     */
    fun languageSwitch(lang: String): LiveData<LanguageStr> {
        val result = MutableLiveData<LanguageStr>()
        viewModelScope.launch(Dispatchers.IO) {
            val key = normalizeLanguage(lang)
            val lastUrl = PrefsHelper.AccountStorage.getString("LANGUAGE_URL", "")
            if (!getLanguageFile(key).isFile && lastUrl.isNotEmpty()) {
                download(lastUrl.substringBeforeLast('/') + "/$key.json", key)
            }
            result.postValue(apply(key))
        }
        return result
    }

    /** Shows the stored pack of the current language, if one was downloaded. */
    fun releaseLanguage() {
        viewModelScope.launch(Dispatchers.IO) {
            val key = getCurrentLanguage()
            if (getLanguageFile(key).isFile) apply(key)
        }
    }

    /** The countries and their calling codes (assets/country.json). */
    fun loadCountryCodes(): LiveData<List<CountryCodeBean>> {
        val result = MutableLiveData<List<CountryCodeBean>>()
        viewModelScope.launch(Dispatchers.IO) {
            val type = object : TypeToken<List<CountryCodeBean>>() {}.type
            App.context.assets.open("country.json").bufferedReader().use {
                result.postValue(Gson().fromJson<List<CountryCodeBean>>(it, type))
            }
        }
        return result
    }

    /** Hands the new FCM [token] to the backend for every signed-in account. */
    fun update(token: String) {
        PrefsHelper.AccountStorage.put("FCM_TOKEN", token, true)
        viewModelScope.launch(Dispatchers.IO) {
            for (account in MailDatabase.instance.accountDao().getMailAccounts()) {
                try {
                    val response = ConfigApi.updatePushToken(account.token, token)
                    if (response.error_code != BaseResponse.CODE_SUCCESS) UiUtils.log("update token: ${response.message}")
                } catch (e: Exception) {
                    UiUtils.log("update token: ${e.message}")
                }
            }
        }
    }

    private suspend fun download(url: String, key: String): Boolean = try {
        val text = ConfigApi.download(url).string()
        val file = getLanguageFile(key)
        file.writeText(text)
        LanguageStr.load(file) != null
    } catch (e: Exception) {
        UiUtils.log("language pack $url: ${e.message}")
        lanXingxi.postValue("language pack: ${e.message}")
        false
    }

    private fun apply(key: String): LanguageStr {
        val pack = LanguageStr.load(getLanguageFile(key)) ?: LanguageStr()
        AppGlobals.language = pack
        languageStr.postValue(pack)
        langTrans.postValue(pack)
        return pack
    }
}

package com.game.mail.models.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import api.ConfigApi
import app.config.AppConfig
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CheckMobileBean
import com.game.mail.net.response.InviteCodeDetailBean
import com.game.mail.net.response.MailConfigBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.room.AccountDao
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The accounts: the stored accounts and their server-side profile, registration, invite codes,
 * phone codes and password reset, and the mail config, through the backend client.
 */
open class AccountViewModel : ViewModel() {

    val accountDao: AccountDao get() = MailDatabase.instance.accountDao()

    /** The error code of the last refused reset request, or what followed [save] (0 logged in again, 1 refused). */
    val requestError = MutableLiveData<Int?>()

    /** Calls the backend; a failed connection answers as an error with no code of the server's. */
    private suspend fun <T> request(call: suspend () -> BaseResponse<T>): BaseResponse<T> = try {
        call()
    } catch (e: Exception) {
        UiUtils.log("request failed: ${e.message}")
        BaseResponse(NETWORK_ERROR, e.message, null)
    }

    /** Reads the account of [token] from the backend and stores its profile, phone and VIP state. */
    fun loaderAccountInfo(token: String): LiveData<BaseResponse<Map<String, Any?>>> = liveData(Dispatchers.IO) {
        val response = request { ConfigApi.accountInfo(token) }
        response.data?.takeIf { response.error_code == BaseResponse.CODE_SUCCESS }?.let { saveMailAccount(token, it) }
        emit(response)
    }

    private fun saveMailAccount(token: String, info: Map<String, Any?>) {
        val uid = (info["uid"] as Number).toLong()
        val entity = accountDao.getMailAccounts().firstOrNull { it.uid == uid } ?: MailAccountEntity(uid = uid)
        entity.token = token
        entity.mobile = info["mobile"] as? String ?: ""
        entity.countryCode = info["country_code"] as? String ?: ""
        entity.safeSwitch = (info["safe_switch"] as? Number)?.toInt() ?: 0
        entity.isVip = info["is_vip"] as? Boolean ?: false
        entity.vipId = (info["vip_id"] as? Number)?.toInt() ?: 0
        entity.vipExpireAt = (info["vip_expire_at"] as? Number)?.toLong() ?: 0L
        entity.accountNickName = info["nick_name"] as? String ?: ""
        entity.icon = info["icon"] as? String ?: ""
        entity.iconColor = info["icon_color"] as? String ?: ""
        accountDao.insert(entity)
    }

    /** The stored accounts with their server-side accounts. */
    fun accountViews(): LiveData<List<AccountView>> = liveData(Dispatchers.IO) {
        emit(accountDao.getAccountViews())
    }

    /** Renames the account; gives "" when done, else the error to show. */
    fun modifyNickname(accountId: Long, nickname: String): LiveData<String> = liveData(Dispatchers.IO) {
        emit(updateProfile(accountId, { it.nickname = nickname }) { token -> ConfigApi.updateProfile(token, nickname = nickname) })
    }

    /** Turns the account's signature on or off; gives whether it was done. */
    fun updateSignOpen(open: Boolean, accountId: Long): LiveData<Boolean> = liveData(Dispatchers.IO) {
        emit(updateProfile(accountId, { it.signOpen = open }) { token -> ConfigApi.updateProfile(token, signOpen = if (open) 1 else 0) }.isEmpty())
    }

    /** Sets the account's signature; gives whether it was done. */
    fun updateSign(accountId: Long, sign: String): LiveData<Boolean> = liveData(Dispatchers.IO) {
        emit(updateProfile(accountId, { it.sign = sign; it.changeSign = true }) { token -> ConfigApi.updateProfile(token, sign = sign) }.isEmpty())
    }

    /**
     * Saves the prepare page's icon, icon colour and nickname on the current account's server account; an
     * icon that is a photo on the device is uploaded first, and its URL is the icon. The backend's answer and the
     * nickname are stored as [updateProfile] stores a change.
     */
    fun savePageProfile(icon: String, iconColor: String?, nickname: String): LiveData<BaseResponse<Map<String, Any?>>> =
        liveData(Dispatchers.IO) {
            val token = AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()
            val response = request {
                val upload = if (File(icon).isFile) uploadIcon(token, icon) else null
                if (upload != null && upload.error_code != BaseResponse.CODE_SUCCESS) BaseResponse(upload.error_code, upload.message, null)
                else ConfigApi.updateProfile(token, nickname = nickname, icon = upload?.data ?: icon, iconColor = iconColor)
            }
            if (response.error_code == BaseResponse.CODE_SUCCESS) {
                updateProfile(AppConfig.currentAccountView.accountEntity.accountId, { it.nickname = nickname; AppConfig.currentAccountView.accountEntity.nickname = nickname }) { response }
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("AvatarEvent").post(events.AccountChangeEvent(AppConfig.currentAccountView.accountEntity.account))
            }
            emit(response)
        }

    /** Uploads the photo at [path]; the backend keeps it and answers its URL. */
    private suspend fun uploadIcon(token: String, path: String) = ConfigApi.uploadAvatar(token, File(path).readBytes().toRequestBody())

    /** Binds [phone] to the current account's server account with the phone [code] (prepare page). */
    fun verifyPhoneCode(phone: String, countryCode: String, code: String): LiveData<BaseResponse<Any>> =
        liveData(Dispatchers.IO) {
            val token = AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty()
            emit(request { ConfigApi.updateMobile(token, phone, countryCode.removePrefix("+"), code) })
        }

    /** Reads the current account from the backend and stores it (prepare page's profile step). */
    fun updateAccountInfo() = loaderAccountInfo(AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty())

    /** Reads the current account from the backend and stores it (prepare page's authorization step). */
    fun loadLatestAccount() = updateAccountInfo()

    /**
     * Changes the stored account with [change], after the backend has taken the change when the
     * account has a server-side account; "" when done, else the error.
     */
    private suspend fun updateProfile(
        accountId: Long,
        change: (com.game.mail.room.entity.AccountEntity) -> Unit,
        remote: suspend (String) -> BaseResponse<*>
    ): String {
        val view = accountDao.getAccountViewById(accountId) ?: return BaseResponse.getErrorCodeMessage(null, null)
        view.mailAccountEntity?.token?.takeIf { it.isNotEmpty() }?.let { token ->
            val response = request { remote(token) }
            if (response.error_code != BaseResponse.CODE_SUCCESS) {
                return BaseResponse.getErrorCodeMessage(response.error_code, response.message)
            }
            // The server's account as it answers (its icon is what the avatar views draw) is stored and made current.
            @Suppress("UNCHECKED_CAST")
            (response.data as? Map<String, Any?>)?.takeIf { it["uid"] != null }?.let { info ->
                saveMailAccount(token, info)
                if (AppConfig.currentAccountView.accountEntity.accountId == accountId) {
                    AppConfig.currentAccountView.mailAccountEntity = accountDao.getAccountViewById(accountId)?.mailAccountEntity
                }
            }
        }
        change(view.accountEntity)
        accountDao.update(view.accountEntity)
        return ""
    }

    /** Whether [address] is free to register. */
    fun checkAccount(address: String): LiveData<BaseResponse<Any>> = liveData(Dispatchers.IO) {
        emit(request { ConfigApi.checkAccount(address) })
    }

    /** The phone bound to [address]. */
    fun checkAddress(address: String): LiveData<BaseResponse<CheckMobileBean>> = liveData(Dispatchers.IO) {
        emit(request { ConfigApi.checkAddress(address) })
    }

    fun register(address: String, password: String, inviteCode: String?): LiveData<BaseResponse<RegisterResponse>> =
        liveData(Dispatchers.IO) {
            emit(request { ConfigApi.register(address, password, inviteCode, null, null, null) })
        }

    fun inviteCodeCheckTask(code: String): LiveData<BaseResponse<InviteCodeDetailBean>> = liveData(Dispatchers.IO) {
        emit(request { ConfigApi.inviteCodeCheck(code) })
    }

    /** Redeems [code], an inviter's invite code, for the current account (NieFanTuan's invite code page). */
    fun inviteMail(code: String): LiveData<BaseResponse<Any>> = liveData(Dispatchers.IO) {
        emit(request { ConfigApi.inviteMail(AppConfig.currentAccountView.mailAccountEntity?.token.orEmpty(), code) })
    }

    /** Claims the free mailbox that an invite code holds (ReceiveMailFragment). */
    fun accountReceiveTask(code: String): LiveData<BaseResponse<RegisterResponse>> = liveData(Dispatchers.IO) {
        emit(request { ConfigApi.accountReceive(code, null, null) })
    }

    /** Registers [address] with the phone and its SMS code (register.fragment.BindPhoneFragment). */
    fun registerWithPhone(address: String, password: String, inviteCode: String?, mobile: String, countryCode: String, code: String): LiveData<BaseResponse<RegisterResponse>> =
        liveData(Dispatchers.IO) {
            emit(request { ConfigApi.register(address, password, inviteCode, mobile, countryCode, code) })
        }

    /** The stored accounts, read once (PayFragment after a payment). */
    fun accountLiveData(): LiveData<List<AccountView>> = accountViews()

    /**
     * Sends a code to the phone: for registering, or for binding the phone or changing the bound
     * one ([type] 1).
     */
    fun sendPhoneCode(
        phone: String, countryCode: String, type: Int, register: Boolean, ticket: String?, randStr: String?
    ): LiveData<BaseResponse<Any>> = liveData(Dispatchers.IO) {
        val smsType = if (register) SMS_REGISTER else SMS_BIND
        emit(request { ConfigApi.sendPhoneCode(phone, countryCode, smsType, ticket, randStr) })
    }

    fun sendResetCode(address: String, countryCode: String, mobile: String, ticket: String?, randStr: String?): LiveData<BaseResponse<Any>> =
        liveData(Dispatchers.IO) {
            emit(request { ConfigApi.sendResetCode(address, countryCode, mobile, ticket, randStr) }.also(::noteError))
        }

    fun resetPassword(address: String, countryCode: String, mobile: String, code: String, password: String): LiveData<BaseResponse<Any>> =
        liveData(Dispatchers.IO) {
            newPassword = password
            emit(request { ConfigApi.resetPassword(address, countryCode, mobile, code, password) }.also(::noteError))
        }

    /**
     * Deletes the account of [address] on the backend with the reset [code] sent to its phone; its stored
     * account is then removed as [loadAccount] removes it ([accountResult]).
     */
    fun deleteAccount(address: String, countryCode: String, mobile: String, code: String): LiveData<BaseResponse<Any>> =
        liveData(Dispatchers.IO) {
            val response = request { ConfigApi.deleteAccount(address, countryCode, mobile, code) }
            if (response.error_code == BaseResponse.CODE_SUCCESS) accountDao.findAccountView(address)?.let { loadAccount(it.accountEntity) }
            emit(response)
        }

    private fun noteError(response: BaseResponse<*>) {
        if (response.error_code != BaseResponse.CODE_SUCCESS) requestError.postValue(response.error_code)
    }

    /** The mail config: the package switches and the VIP payment plans. */
    fun loadMailConfig(): LiveData<BaseResponse<MailConfigBean>> = liveData(Dispatchers.IO) {
        val response = request { ConfigApi.getConfig(ConfigApi.CONFIG_MAIL) }
        emit(BaseResponse(response.error_code, response.message, response.getData<MailConfigBean>(), response.common))
    }

    /**
     * Sets the avatar of [account]: a colour, a built-in image, or a picked photo ([file], its
     * path); [avatar] is the colour kept beside the photo. The backend gets it when the account
     * has a server-side account: the photo is uploaded, and the URL it answers is the image.
     * [cb] gets "" when done, else the error to show.
     */
    fun updateAvatar(account: String, color: Int?, image: String? = null, file: String? = null, avatar: Int? = null, cb: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val avatarColor = color ?: avatar
            var avatarImage = file ?: image
            val view = accountDao.findAccountView(account)
            val result = if (view == null) BaseResponse.getErrorCodeMessage(null, null) else updateProfile(view.accountEntity.accountId, {
                it.avatarColor = avatarColor
                it.avatarImage = avatarImage
            }) { token ->
                val upload = file?.let { uploadIcon(token, it) }
                upload?.data?.let { avatarImage = it }
                upload?.takeIf { it.error_code != BaseResponse.CODE_SUCCESS }
                    ?: ConfigApi.updateProfile(token, icon = avatarImage ?: "", iconColor = avatarColor?.toString() ?: "")
            }
            if (result.isEmpty() && AppConfig.currentAccountView.accountEntity.account == account) {
                AppConfig.currentAccountView.accountEntity.avatarColor = avatarColor
                AppConfig.currentAccountView.accountEntity.avatarImage = avatarImage
            }
            withContext(Dispatchers.Main) { cb(result) }
        }
    }

    /** [updateAvatar] with a built-in image or colour; the LiveData gets "" when done, else the error. */
    fun updateAvatar(account: String, color: Int, image: String): LiveData<String> {
        val result = MutableLiveData<String>()
        updateAvatar(account, color.takeIf { it != 0 }, image.ifEmpty { null }) { result.value = it }
        return result
    }

    /** [updateAvatar] with the picked photo [file] when there is one; the LiveData gets "" when done, else the error. */
    fun saveAvatar(account: String, color: Int, image: String, file: String?, owner: androidx.lifecycle.LifecycleOwner): LiveData<String> {
        val result = MutableLiveData<String>()
        updateAvatar(account, color.takeIf { it != 0 }, image.ifEmpty { null }, file?.ifEmpty { null }) { result.value = it }
        return result
    }

    /** Turns the current account's safety switch on or off on the backend, then keeps it. */
    fun modifySafeSwitch(open: Boolean): LiveData<BaseResponse<Map<String, Any?>>> = liveData(Dispatchers.IO) {
        val mailAccount = AppConfig.currentAccountView.mailAccountEntity
        val response = request { ConfigApi.updateProfile(mailAccount?.token.orEmpty(), safeSwitch = if (open) 1 else 0) }
        if (mailAccount != null && response.error_code == BaseResponse.CODE_SUCCESS) {
            mailAccount.safeSwitch = if (open) 1 else 0
            accountDao.insert(mailAccount)
        }
        emit(response)
    }

    /** Reloads [accountEntity]'s server-side account (phone, VIP, profile) into the stored and current account. */
    fun updateAccount(accountEntity: AccountEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = accountDao.findAccountView(accountEntity.account)?.mailAccountEntity?.token
            if (token.isNullOrEmpty()) return@launch
            val response = request { ConfigApi.accountInfo(token) }
            if (response.error_code != BaseResponse.CODE_SUCCESS) return@launch
            response.data?.let { saveMailAccount(token, it) }
            if (AppConfig.currentAccountView.accountEntity.account == accountEntity.account) {
                accountDao.findAccountView(accountEntity.account)?.let { AppConfig.currentAccountView = it }
            }
        }
    }

    /**
     * Reloads the current account's server-side account (phone, VIP, profile) and stores it; with
     * [updateCurrent] the current account takes the reloaded state (PullMoreMailActivity's VIP check).
     */
    fun refreshAccount(updateCurrent: Boolean): LiveData<BaseResponse<Map<String, Any?>>> = liveData(Dispatchers.IO) {
        val account = AppConfig.currentAccountView.accountEntity.account
        val response = updateMailAccountEntity(this@AccountViewModel, null)
        if (updateCurrent && response.error_code == BaseResponse.CODE_SUCCESS) {
            accountDao.findAccountView(account)?.let { AppConfig.currentAccountView = it }
        }
        emit(response)
    }

    /**
     * Result of removing an account ([loadAccount]): 0 it could not be removed, 1 it was removed, 2 it
     * was the current account and another one became current, 3 no account is left.
     */
    val accountResult = MutableLiveData<Int>()

    /** Removes the account that the backend rejected, and picks the next current account if it was the current one. */
    fun loadAccount(account: AccountEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            if (accountDao.deleteAccount(account.accountId) <= 0) {
                accountResult.postValue(0)
                return@launch
            }
            if (account.gameUID > 0L) accountDao.deleteByUid(account.gameUID)
            if (AppConfig.currentAccountView.accountEntity.account != account.account) {
                accountResult.postValue(1)
                return@launch
            }
            val next = accountDao.getAccountViews().firstOrNull()
            if (next == null) {
                accountResult.postValue(3)
            } else {
                PrefsHelper.putString("ACCOUNT_KEY", next.accountEntity.parentAccount, false)
                PrefsHelper.putString("REAL_ACCOUNT_KEY", next.accountEntity.account, false)
                AppConfig.reset() // the deleted account's session and caches go
                AppConfig.currentAccountView = next
                accountResult.postValue(2)
            }
        }
    }

    /** Signs in to the mail server of [account] and stores it; gives "" when done, else the error. */
    fun verifyAccount(account: AccountEntity): LiveData<String> = liveData(Dispatchers.IO) {
        val error = try {
            app.config.MailSessionManager.createSession(account)
            account.accountId = accountDao.findAccountView(account.account)?.accountEntity?.accountId ?: 0
            accountDao.insertAccount(account)
            ""
        } catch (e: Exception) {
            UiUtils.log("verify account failed: ${e.message}")
            e.message ?: e.javaClass.simpleName
        }
        emit(error)
    }

    /** The stored account [account], or null when this device holds none. */
    fun requestAccount(account: String): LiveData<AccountEntity?> = liveData(Dispatchers.IO) {
        emit(accountDao.findAccountView(account)?.accountEntity)
    }

    /** The password that [resetPassword] last set; [save] keeps it. */
    private var newPassword = ""

    /**
     * Stores [accountEntity] after [resetPassword] with the new password and a fresh login in place of the
     * token that the reset ended; [requestError] then gets 0, or 1 when the login is refused, which ends
     * the reset (ResetPasswordFragment.DialogResultHandler).
     */
    fun save(accountEntity: AccountEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            accountEntity.password = newPassword
            accountDao.update(accountEntity)
            val login = request { ConfigApi.login(accountEntity.account, newPassword) }
            val token = login.data?.get("token") as? String
            token?.let { saveMailAccount(it, login.data!!) }
            if (AppConfig.currentAccountView.accountEntity.account == accountEntity.account) {
                accountDao.findAccountView(accountEntity.account)?.let { AppConfig.currentAccountView = it }
            }
            requestError.postValue(if (token != null) 0 else 1)
        }
    }

    companion object {
        const val NETWORK_ERROR = -1
        const val SMS_REGISTER = 1
        const val SMS_BIND = 2
        const val SMS_RESET = 3

        /** Whether the current account's server keeps UIDs (IMAP); POP3 mails are found by number. */
        @JvmStatic
        fun supportsUid(): Boolean = AppConfig.accountView.accountEntity.protocolType == "IMAP"

        /** Whether a mail account is signed in, so that changes go to its server too. */
        @JvmStatic
        fun isLoggedIn(): Boolean = AppConfig.accountView.accountEntity.account.isNotEmpty()

        /** Whether the current account keeps its mails on this device only (POP3, no server folders). */
        @JvmStatic
        fun isLocalMode(): Boolean = !supportsUid()

        /** Reloads the server-side account of [mailAccount] (else the current account's) and stores it. */
        @JvmStatic
        suspend fun updateMailAccountEntity(viewModel: AccountViewModel, mailAccount: MailAccountEntity?): BaseResponse<Map<String, Any?>> {
            val token = (mailAccount ?: AppConfig.currentAccountView.mailAccountEntity)?.token.orEmpty()
            return withContext(Dispatchers.IO) {
                viewModel.request { ConfigApi.accountInfo(token) }.also { response ->
                    response.data?.takeIf { response.error_code == BaseResponse.CODE_SUCCESS }?.let { viewModel.saveMailAccount(token, it) }
                }
            }
        }
    }

    // Phone-code step of binding a phone (register.fragment.BindPhoneFragment).

    /** The code last checked by [checkPhoneCode]; [updateMobile] binds the phone with it. */
    private var checkedPhoneCode = ""

    fun checkPhoneCode(mobile: String, countryCode: String, code: String, type: Int = SMS_BIND): LiveData<BaseResponse<Any>> =
        liveData(Dispatchers.IO) {
            checkedPhoneCode = code
            emit(request { ConfigApi.checkPhoneCode(mobile, countryCode, type, code) })
        }

    /** Binds [mobile] to the server account of [gameUID] with the checked code. */
    fun updateMobile(gameUID: Long, mobile: String, countryCode: String): LiveData<BaseResponse<Any>> =
        liveData(Dispatchers.IO) {
            val token = accountDao.getMailAccounts().firstOrNull { it.uid == gameUID }?.token.orEmpty()
            emit(request { ConfigApi.updateMobile(token, mobile, countryCode, checkedPhoneCode) })
        }
}

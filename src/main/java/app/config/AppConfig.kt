/*
 * Process-wide state for the mail app. It holds the current account view, sync and payment-loading
 * flags, a general cache, and fixed lookup lists built lazily on first read. reset() clears the
 * account caches, the folder cache and the session objects held by other singletons. It then
 * installs an empty AccountView, so the next accountView read reloads the account from the
 * database. None of the mutable fields is synchronized, so callers must coordinate access across
 * threads.
 */
package app.config

import android.graphics.Color
import com.game.mail.net.response.PaymentBean
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountView
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils

object AppConfig {

    @JvmStatic
    fun reset() {
        // Account entries and folders are cleared along with the store and session so that nothing
        // from the previous account survives a switch.
        AccountCache.entries.clear()
        MailSessionManager.folderCache.clear()
        MailSessionManager.currentStore = null
        MailSessionManager.currentSession = null
        // An empty view has an empty account string, which is exactly the condition that makes the
        // accountView getter query the database again.
        currentAccountView = AccountView()
    }

    @JvmField
    var accountLoaded = false
    @JvmField
    var dirty = false
    @JvmField
    var lastSyncTime = 0L

    // 支付配置
    @JvmField
    var payments:MutableList<PaymentBean>? = null
    @JvmField
    var loadingPayments = false

    @JvmField
    val cache = LinkedHashMap<Any, Any?>()

    @JvmField
    var currentAccountView = AccountView()

    @JvmStatic
    val accountView: AccountView
        get() {
            // 内存中的账号为空时，按保存的账号从数据库重新读取
            if (currentAccountView.accountEntity.account.isEmpty()) {
                // The database read runs on whatever thread calls the getter. If no row matches,
                // the fallback is an empty view, so every later read repeats the query until a
                // matching account exists.
                currentAccountView = MailDatabase.instance.accountDao()
                        .findAccountView(PrefsHelper.AccountStorage.getString("REAL_ACCOUNT_KEY")) ?: AccountView()
                // The thread name is logged because this reload is only expected after state was
                // lost, such as after reset().
                UiUtils.log("Constants.config create by accident(${currentAccountView.accountEntity.account}) in Thread(${Thread.currentThread().name})")
            }
            return currentAccountView
        }

    @JvmStatic
    val accountKey: String
        get() = PrefsHelper.AccountStorage.getString("ACCOUNT_KEY")

    @JvmStatic
    val defaultContacts by lazy {
        CollectionUtils.toList(arrayOf(
            "设备默认" to 0,
            "Chaim Beer（app默认）" to 0,
            "Alphonso Jenkins" to 0,
            "Jerrold Lesch" to 0,
            "Octavia Medhurst" to 0,
            "Magdalen Douglas" to 0,
            "Dejah Howell" to 0,
            "Efrain Macejkovic" to 0,
            "Vergie Langosh" to 0,
            "Orland Hane" to 0
        ))
    }

    @JvmStatic
    val months by lazy {
        mapOf(
            1 to "Jan",
            2 to "Feb",
            3 to "Mar",
            4 to "Apr",
            5 to "May",
            6 to "Jun",
            7 to "Jul",
            8 to "Aug",
            9 to "Sept",
            10 to "Oct",
            11 to "Nov",
            12 to "Dec"
        )
    }

    @JvmStatic
    val colors by lazy {
        CollectionUtils.toList(arrayOf(
            Color.parseColor("#7772F8"),
            Color.parseColor("#22CEEC"),
            Color.parseColor("#42D6A5"),
            Color.parseColor("#B884FE"),
            Color.parseColor("#4C91FE"),
            Color.parseColor("#43CC4C"),
            Color.parseColor("#F45252"),
            Color.parseColor("#D3B2FE"),
            Color.parseColor("#FFD65C"),
            Color.parseColor("#FFBFDB")
        ))
    }

    @JvmStatic
    val avatars by lazy {
        CollectionUtils.toList(arrayOf(
            "icon_cartoon_avatar_1",
            "icon_cartoon_avatar_2",
            "icon_cartoon_avatar_3",
            "icon_cartoon_avatar_4",
            "icon_cartoon_avatar_5",
            "icon_cartoon_avatar_6",
            "icon_cartoon_avatar_7",
            "icon_cartoon_avatar_8",
            "icon_cartoon_avatar_9",
            "icon_cartoon_avatar_10",
            "icon_cartoon_avatar_11",
            "icon_cartoon_avatar_12",
        ))
    }

    /** The user's id that support mail quotes: the server account of the current account (0 when none). */
    val gameId: Long
        get() = currentAccountView.accountEntity.gameUID
}

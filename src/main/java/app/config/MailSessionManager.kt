/*
 * Keeps one shared javax.mail Session and Store for the account in AppConfig.currentAccountView,
 * and hands out connected stores, transports and opened folders. createSession builds SMTP, IMAP
 * or POP3 properties from the account and connects a store before it records the session and
 * clears the folder cache. getSession reuses any existing session, so another account only takes
 * effect after createSession is called again. getConnectedStore reconnects the saved store or
 * builds a new one. getFolder maps a logical box name to a server folder, opens it through
 * ClipboardUtils and caches it per box name.
 */
package app.config

import android.text.TextUtils
import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.IMAPStore
import java.util.LinkedHashMap
import java.util.Properties
import javax.mail.Folder
import javax.mail.Session
import javax.mail.Store
import javax.mail.Transport

object MailSessionManager {


    //存放session
    var currentSession: Session? = null

    //存放store
    var currentStore: Store? = null

    //存放文件夹
    val folderCache = mutableMapOf<String, Pair<Folder?, Folder?>>()


    /**
     * Any exception, including a failed connect inside createSession, is turned into null.
     */
    fun getSession(): Session? {
        return try {
            currentSession ?: createSession(AppConfig.currentAccountView.accountEntity)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * SMTP keys are set only when smtpHost is non-empty and smtpPort non-zero, and the same check
     * guards the receive keys. Any protocolType other than "IMAP" is configured as POP3. Because
     * the store connects before currentSession is assigned, a failed connect leaves the previous
     * session in place.
     */
    @Synchronized
    fun createSession(config: AccountEntity): Session {
        UiUtils.log("getSession:$config")
        val props = Properties()
        // 配置 SMTP 服务器
        if (!TextUtils.isEmpty(config.smtpHost) && config.smtpPort != 0) {
            props["mail.smtp.auth"] = true
            // 指定SMTP服务器地址
            props["mail.smtp.host"] = config.smtpHost
            //指定SMTP服务器端口
            props["mail.smtp.port"] = config.smtpPort
            //是否需要ssl|tls加密
            props["mail.smtp.ssl.enable"] = config.smtpIsSSL
        }

        if (!TextUtils.isEmpty(config.host) && config.port != 0) {
            if (config.protocolType == "IMAP") {
                // IMAP配置
                props["mail.imap.auth"] = true
                //指定IMAP服务器地址
                props["mail.imap.host"] = config.host
                //指定IMAP服务器端口
                props["mail.imap.port"] = config.port
                //用于打开或关闭此提供程序对 SSL 的支持
                props["mail.imap.ssl.enable"] = config.isSSL
                //禁用部分获取
                props.setProperty("mail.imap.partialfetch", "false")
                // Also set under the imaps prefix, which JavaMail reads for the imaps protocol
                // instead of imap.
                props.setProperty("mail.imaps.partialfetch", "false")
            } else {
                // POP配置
                props["mail.pop3.auth"] = true
                //指定POP3服务器地址
                props["mail.pop3.host"] = config.host
                //指定POP3服务器端口
                props["mail.pop3.port"] = config.port
                //用于打开或关闭此提供程序对 SSL 的支持
                props["mail.pop3.ssl.enable"] = config.isSSL
            }
        }
        // 创建 Session
        val session = Session.getInstance(props)
        currentStore = createStore(config, session)
        currentSession = session
        // Cached folders came from the previous store, so they are dropped.
        folderCache.clear()
        return session
    }

    @Synchronized
    fun createStore(config: AccountEntity, session: Session?): Store {
        UiUtils.log("getStore:$config")
        // True when no session was passed and none exists. getSession then runs createSession for
        // AppConfig's current account, not for config, and that call already connects and records
        // a store. That store is returned here so the login is not repeated.
        val builtSession = session == null && currentSession == null
        val activeSession = session ?: getSession()
        // A session built here has already connected its own store, so that store is returned.
        if (builtSession && activeSession != null) currentStore?.let { return it }
        // The lowercased protocolType selects the provider; for example "IMAP" gives "imap" and
        // "POP3" gives "pop3".
        val store = activeSession
            ?.getStore(config.protocolType.lowercase())
            ?: throw Exception("Store is null")

        // 使用正确的密码连接
        connectStore(config, store)
        currentStore = store
        return store
    }

    @Synchronized
    fun createTransport(config: AccountEntity): Transport {
        UiUtils.log("getTransport:$config")
        // SMTP properties come from whichever account built the shared session, while host, port
        // and trimmed credentials come from config.
        val transport = getSession()?.getTransport("smtp") ?: throw Exception("Transport is null")
        transport.connect(
            config.smtpHost, config.smtpPort, config.account.trim(), config.password.trim()
        )
        return transport
    }

    /**
     * Connects without recording the store; callers assign currentStore themselves.
     */
    fun connectStore(config: AccountEntity, store: Store) {
        store.connect(
            config.host, config.port, config.account.trim(), config.password.trim()
        )
        // The IMAP ID command is sent after login, and only to IMAP stores whose server announces it.
        if (store is IMAPStore && store.hasCapability("ID")) {
            store.id(buildImapIdParams(config))
        }
    }

    /**
     * Entries keep insertion order: name, version, then the untrimmed account address as
     * support-email.
     */
    fun buildImapIdParams(config: AccountEntity): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        val APP_NAME = "game"
        val APP_VERSION = "1.2.2"
        map["name"] = APP_NAME
        map["version"] = APP_VERSION
        map["support-email"] = config.account
        return map
    }


    /**
     * For type 1 the cached first folder is preferred, with second as a fallback opened as type 2.
     * Type 2 uses only second. Any other type skips the cache and always fetches.
     */
    fun getFolder(folderType: Int, emailBox: String): Folder? {
        val cached = folderCache[emailBox]
        if (cached != null) {
            val sendFolder = cached.second
            if (folderType == 1) {
                val inboxFolder = cached.first
                if (inboxFolder != null) {
                    ClipboardUtils.openFolder(inboxFolder, 1)
                    return inboxFolder
                }
                if (sendFolder != null) {
                    ClipboardUtils.openFolder(sendFolder, 2)
                    return sendFolder
                }
            } else if (folderType == 2 && sendFolder != null) {
                ClipboardUtils.openFolder(sendFolder, 2)
                return sendFolder
            }
        }
        val config = AppConfig.currentAccountView.accountEntity
        // POP3 serves a single folder, so every requested box maps to FolderNames.names[0].
        val actualFolderName: String = if (config.protocolType == "POP3") {
            FolderNames.names[0]
        } else {
            val folders = FolderNames.serverFolders
            // Without a server folder list, the requested box name is used as the server name
            // directly.
            if (folders.isEmpty()) {
                emailBox
            } else {
                // 取最后一个匹配的服务器文件夹，找不到时回退到 INBOX
                when (emailBox) {
                    FolderNames.names[0] -> folders.lastOrNull {
                        it.contains("INBOX", ignoreCase = true)
                    } ?: "INBOX"

                    // For example, with serverFolders ["INBOX", "Sent Messages", "Sent"] this
                    // resolves to "Sent".
                    FolderNames.names[1] -> folders.lastOrNull {
                        it.contains("Sent", ignoreCase = true) ||
                                it.contains("已发", ignoreCase = true) ||
                                it.contains("发送", ignoreCase = true)
                    } ?: "INBOX"

                    FolderNames.names[2] -> folders.lastOrNull {
                        it.contains("草稿", ignoreCase = true) ||
                                it.contains("Draft", ignoreCase = true)
                    } ?: "INBOX"

                    FolderNames.names[3] -> folders.lastOrNull {
                        it.contains("删除", ignoreCase = true) ||
                                it.contains("Deleted", ignoreCase = true)
                    } ?: "INBOX"

                    FolderNames.names[4] -> folders.lastOrNull {
                        // Several keywords lead to this one box, so with both "Junk" and "Trash"
                        // listed, whichever comes later wins.
                        it.contains("垃圾", ignoreCase = true) ||
                                it.contains("Junk", ignoreCase = true) ||
                                it.contains("Trash", ignoreCase = true) ||
                                it.contains("Spam", ignoreCase = true)
                    } ?: "INBOX"

                    else -> "INBOX"
                }
            }
        }
        UiUtils.log("getFolder :请求的是文件夹:$emailBox 真实的文件夹是 $actualFolderName")
        // getConnectedStore yields null on any failure; that null is then cached and returned.
        val freshFolder = getConnectedStore()?.getFolder(actualFolderName)
        freshFolder?.let { ClipboardUtils.openFolder(it, folderType) }
        if (freshFolder is IMAPFolder) {
            // Sends the IMAP ID on the folder's own connection when that server announces it; the
            // block's result is discarded.
            freshFolder.doCommand { if (it.hasCapability("ID")) it.id(buildImapIdParams(config)) else null }
        }
        // Only the slot for this request is replaced; for example, a type 2 fetch keeps the cached
        // first folder. A null result is stored as well and counts as a miss next time.
        folderCache[emailBox] = if (cached != null) {
            if (folderType == 1) Pair(freshFolder, cached.second) else Pair(cached.first, freshFolder)
        } else {
            if (folderType == 1) Pair(freshFolder, null) else Pair(
                null,
                freshFolder
            )
        }
        return freshFolder
    }

    /**
     * A dropped store is reconnected with the current account. With no store, createStore builds
     * both session and store. Any exception yields null.
     */
    fun getConnectedStore(): Store? = try {
        currentStore?.also { store ->
            if (!store.isConnected) connectStore(AppConfig.currentAccountView.accountEntity, store)
        } ?: createStore(AppConfig.currentAccountView.accountEntity, null)
    } catch (e: Exception) {
        null
    }
}

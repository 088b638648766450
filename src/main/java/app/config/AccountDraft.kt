/*
 * Collects one mail account's settings step by step: the address, the password, an incoming IMAP
 * or POP host, and SMTP. It then turns them into an AccountEntity. The IMAP and POP setters fix
 * the port and SSL flag, while SMTP takes all three values from the caller. The conversion prefers
 * IMAP whenever an IMAP host has been set.
 */
package app.config

import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.ClipboardUtils
import java.io.Serializable
import java.util.Locale

class AccountDraft : Serializable {
    var account: String = ""
        private set
    var password: String = ""
        private set
    private var nickname: String = ""

    var imapHost = ""
        private set
    private var imapPort = 0
    private var imapSSL = false
    /**
     * IMAP wins whenever imapHost is non-empty, even if a POP host was also set. If neither host
     * is set, the entity becomes POP3 with an empty host and port 0.
     */
    private val isImap: Boolean get() = imapHost.isNotEmpty()

    var popHost = ""
        private set
    private var popPort = 0
    private var popSSL = false

    var smtpHost = ""
        private set
    private var smtpPort = 0
    private var smtpSSL = false

    private var unreadCount = 0

    fun setAccount(account: String) {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so the same address
        // always yields the same stored key.
        this.account = account.lowercase(Locale.ROOT)
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun setImapHost(imapHost: String) {
        this.imapHost = imapHost
        // The IMAP port is fixed at 993 with SSL on, and there is no way to set a plain or custom
        // IMAP port.
        this.imapPort = 993
        this.imapSSL = true
    }

    fun setPopHost(popHost: String) {
        this.popHost = popHost
        this.popPort = 995
        this.popSSL = true
    }

    fun setSmtpConfig(port: Int, host: String, isSSL: Boolean) {
        this.smtpHost = host
        this.smtpPort = port
        this.smtpSSL = isSSL
    }

    fun toAccountEntity(): AccountEntity {
        val account = AccountEntity()
        account.account = this.account
        account.password = this.password
        account.nickname = this.nickname
        // Example: after setImapHost("a") and setPopHost("b"), the entity gets "IMAP", host "a",
        // port 993 and SSL true, and the POP values are dropped.
        account.protocolType = if (this.isImap) "IMAP" else "POP3"
        account.host = if (this.isImap) this.imapHost else popHost
        account.port = if (this.isImap) this.imapPort else popPort
        account.isSSL = if (this.isImap) this.imapSSL else popSSL
        account.smtpHost = this.smtpHost
        account.smtpPort = this.smtpPort
        account.smtpIsSSL = this.smtpSSL
        return account
    }

    override fun toString(): String {
        return ClipboardUtils.stringify(this)
    }
}

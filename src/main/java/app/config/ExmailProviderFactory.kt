/*
 * Exposes the provider list, built on first access from MailType.QQ_EXMAIL alone.
 */
package app.config

import com.game.mail.core.MailType
import com.game.mail.utils.CollectionUtils

object ExmailProviderFactory {

    val exmailProviders by lazy {
        CollectionUtils.singletonList(MailType.QQ_EXMAIL)
    }
}

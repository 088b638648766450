/*
 * Supplies the four hint suffixes ".com", ".cn", "/" and "." as a list built by CollectionUtils on
 * each call.
 */
package com.game.mail.models.wallet.browser

import com.game.mail.utils.CollectionUtils

internal object UrlSuffixProvider : () -> List<String> {
    override fun invoke(): List<String> {
        return CollectionUtils.toList(".com", ".cn", "/", ".")
    }

}

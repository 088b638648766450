/*
 * Reports whether the current locale is Chinese, each time it is invoked.
 */
package com.game.mail.models.local

import app.config.isChineseLocale

object DefaultProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return isChineseLocale()
    }
}

/*
 * Holds one country's code, compact name, emoji, and Chinese and English details.
 */
package com.game.mail.models.local

import androidx.annotation.Keep

@Keep
data class CountryCodeBean(
    val zh: CountryDetailBean,
    val en: CountryDetailBean,
    val code: Int,
    val compactCountry: String,
    val emoji: String
)

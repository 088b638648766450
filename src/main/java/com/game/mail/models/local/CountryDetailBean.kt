/*
 * Holds a country's display name, with the group and letter used for indexing.
 */
package com.game.mail.models.local

import androidx.annotation.Keep

@Keep
data class CountryDetailBean(
    val group: String,
    val letter: String,
    val displayCountry: String
)

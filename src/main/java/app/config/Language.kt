/*
 * Resolves the app's language. A language saved in account preferences wins; otherwise the system
 * locale's language is read, from the locale list on API 24 and up and from the single legacy
 * locale below that. getCurrentLanguage folds the system code into one of the codes in LANGUAGES
 * through normalizeLanguage. getSystemLanguage and isChineseLocale use the raw code.
 * localizedFormat picks a format by a zh prefix, and getLanguageFile maps a key to a path under a
 * language directory in app storage.
 */
package app.config

import android.content.res.Resources
import android.os.Build
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import java.io.File

/**
 * Display name paired with language code; the codes are the same set normalizeLanguage can return.
 */
val LANGUAGES by lazy {
    CollectionUtils.ofPairs(
        "简体中文" to "zh",
        "English" to "en",
        "Tiếng Việt" to "vi",
        "Filipino" to "fil",
        "Indonesia" to "id",
        "हिन्दी" to "hi"
    )
}

fun localizedFormat(zhFormat: String, otherFormat: String): String {
    val systemLanguage = getSystemLanguage()
    return if (systemLanguage.startsWith("zh", ignoreCase = true)) {
        zhFormat
    } else {
        // Only this branch formats, passing the language code as the argument; for example
        // "lang=%s" with code "en" gives "lang=en".
        String.format(otherFormat, systemLanguage)
    }
}

fun getLanguageFile(key: String): File {
    val file = File(
        "${UiUtils.baseAppContent.filesDir.absolutePath}${File.separator}language${File.separator}$key"
    )
    // Creates the language directory on first use. The file itself is not created, and a failed
    // mkdirs is ignored.
    file.parentFile?.takeIf { !it.exists() }?.mkdirs()
    return file
}

fun getSavedLanguage(): String {
    // A null stored value is treated as empty, meaning no saved choice.
    return PrefsHelper.AccountStorage.getString("language", "") ?: ""
}

fun getCurrentLanguage(): String {
    return getSavedLanguage().ifEmpty {
        val locale = if (Build.VERSION.SDK_INT >= 24) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        // A saved value is returned unnormalized, but a system code is folded into a supported
        // one; for example "ko" becomes "en".
        normalizeLanguage(locale.language)
    }
}

fun getSystemLanguage(): String {
    return getSavedLanguage().ifEmpty {
        val locale = if (Build.VERSION.SDK_INT >= 24) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        locale.language
    }
}

fun isChineseLocale(): Boolean {
    val saved = getSavedLanguage()
    // A saved choice decides alone by a zh prefix, while the system locale code must equal "zh"
    // exactly.
    if (saved.isNotEmpty()) return saved.startsWith("zh", ignoreCase = true)
    val locale = if (Build.VERSION.SDK_INT >= 24) {
        Resources.getSystem().configuration.locales[0]
    } else {
        Resources.getSystem().configuration.locale
    }
    return locale.language == "zh"
}

/**
 * Prefixes are tested in this order, ignoring case; anything unmatched, including an empty key,
 * falls back to "en".
 */
fun normalizeLanguage(languageKey: String): String = when {
    languageKey.startsWith("zh", ignoreCase = true) -> "zh"
    languageKey.startsWith("vi", ignoreCase = true) -> "vi"
    languageKey.startsWith("fil", ignoreCase = true) -> "fil"
    languageKey.startsWith("id", ignoreCase = true) -> "id"
    languageKey.startsWith("hi", ignoreCase = true) -> "hi"
    else -> "en"
}

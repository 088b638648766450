/*
 * Checks language handling. A JSON pack written to the language file overrides only the fields it
 * names, and the saved language preference drives the locale helpers.
 */
package app.config

import com.game.mail.core.LanguageStr
import com.game.mail.utils.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    @Test
    fun languagePackReplacesTheStringsItHolds() {
        val file = getLanguageFile("vi")
        file.writeText("""{"cancelStr":"Hủy","MAIL_MOBILE_ERROR_STR":"Số điện thoại sai"}""")
        AppGlobals.language = LanguageStr.load(file)!!
        assertEquals("Hủy", AppGlobals.language.cancelStr)
        assertEquals("Số điện thoại sai", AppGlobals.language.getMAIL_MOBILE_ERROR_STR())
        // a key the pack lacks keeps its English default
        assertEquals("Copy", AppGlobals.language.copyStr)
        // A language file that was never written loads as null.
        assertNull(LanguageStr.load(getLanguageFile("missing")))
    }

    @Test
    fun savedLanguageWinsOverTheSystemLocale() {
        // With nothing saved, the default locale of the test runtime gives English.
        assertEquals("en", getCurrentLanguage())
        assertFalse(isChineseLocale())
        PrefsHelper.putString("language", "zh-TW", true)
        assertEquals("zh-TW", getSavedLanguage())
        assertTrue(isChineseLocale())
        // Under zh-TW the first form comes back as is. Once "vi" is saved through AccountStorage,
        // the second form gets that code.
        assertEquals("lang=zh", localizedFormat("lang=zh", "lang=%s"))
        PrefsHelper.AccountStorage.put("language", "vi", true)
        assertEquals("https://x/?lang=vi", localizedFormat("https://x/", "https://x/?lang=%s"))
        PrefsHelper.remove("language")
        assertEquals("", getSavedLanguage())
    }
}

package app.config

import androidx.core.content.FileProvider

/**
 * FileProvider keeps the paths of its authority in a static cache, made from the first test's files dir;
 * each Robolectric test has its own, so a test that hands out file URIs clears the cache first.
 */
fun resetFileProviderPaths() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}

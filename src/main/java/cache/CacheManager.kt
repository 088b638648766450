package cache

import android.content.Context
import java.io.File

/** The app's cached files (images, exported attachments waiting to be shared …). */
object CacheManager {
    /** Deletes everything in the app's internal and external cache folders; the folders stay. */
    fun clear(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach(File::deleteRecursively)
        }
    }
}

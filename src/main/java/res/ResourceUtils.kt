package res

import android.content.Context

/** Looks resources up by name. */
object ResourceUtils {
    /** The id of the named resource of the given type ("mipmap", "drawable" …) in the app, or 0. */
    @JvmStatic
    fun getResId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
